/*
 * Binds the fg_word_root layout to sixteen typed child views under a NestedScrollView root. The
 * two inflate overloads turn the layout resource into a view tree and route it through bind, which
 * is also the entry point for a tree inflated elsewhere. bind fetches each child by id in a fixed
 * order and builds the instance through the private constructor only once every lookup has
 * succeeded; otherwise it throws a NullPointerException naming the first absent id. The public
 * final fields and getRoot then give callers direct access with no further lookups.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.otaliastudios.zoom.ZoomLayout;
import com.talromex.fm.R;

/**
 * A view binding class for the view 'fg_word_root.xml'.
 */
public final class FgWordRootBinding implements ViewBinding {
  /**
   * Stored apart from the children because ViewBinding declares getRoot; returned there as a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Public fields mirror the layout ids with underscores folded into camelCase, e.g.
   * R.id.tv_horizontal_think becomes tvHorizontalThink; none can be null once bind has returned.
   */
  @NonNull
  public final BLTextView buyVip;

  @NonNull
  public final TextView changeRootTopType;

  @NonNull
  public final TextView changeTreeType;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llHorizontalWorb;

  @NonNull
  public final ImageView titleDecorate;

  @NonNull
  public final View topBottomLine;

  @NonNull
  public final LinearLayout topRootLayout;

  @NonNull
  public final LinearLayout topRootLin;

  @NonNull
  public final LinearLayout treeDetailsList;

  @NonNull
  public final LinearLayout treeRootLayout;

  /**
   * Typed as ZoomLayout; bind finds it only under R.id.treeView, and the view there must be of
   * that class.
   */
  @NonNull
  public final ZoomLayout treeView;

  @NonNull
  public final TextView tvHorizontalThink;

  @NonNull
  public final RelativeLayout vipMark;

  @NonNull
  public final RelativeLayout vipShow;

  /**
   * Only bind calls this, with references already checked, so the constructor does no validation
   * of its own.
   */
  private FgWordRootBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView buyVip,
      @NonNull TextView changeRootTopType, @NonNull TextView changeTreeType,
      @NonNull TextView groupTitle, @NonNull LinearLayout llHorizontal,
      @NonNull LinearLayout llHorizontalWorb, @NonNull ImageView titleDecorate,
      @NonNull View topBottomLine, @NonNull LinearLayout topRootLayout,
      @NonNull LinearLayout topRootLin, @NonNull LinearLayout treeDetailsList,
      @NonNull LinearLayout treeRootLayout, @NonNull ZoomLayout treeView,
      @NonNull TextView tvHorizontalThink, @NonNull RelativeLayout vipMark,
      @NonNull RelativeLayout vipShow) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.changeRootTopType = changeRootTopType;
    this.changeTreeType = changeTreeType;
    this.groupTitle = groupTitle;
    this.llHorizontal = llHorizontal;
    this.llHorizontalWorb = llHorizontalWorb;
    this.titleDecorate = titleDecorate;
    this.topBottomLine = topBottomLine;
    this.topRootLayout = topRootLayout;
    this.topRootLin = topRootLin;
    this.treeDetailsList = treeDetailsList;
    this.treeRootLayout = treeRootLayout;
    this.treeView = treeView;
    this.tvHorizontalThink = tvHorizontalThink;
    this.vipMark = vipMark;
    this.vipShow = vipShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: LayoutInflater then ignores layout_ attributes on the root element,
   * and the returned root is attached to nothing.
   */
  @NonNull
  public static FgWordRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWordRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding root to parent and makes it return root itself,
    // which bind needs; parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fg_word_root, parent, false);
    // addView is called on parent without a null check, so a true attachToParent requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an fg_word_root tree and a NestedScrollView; a different root
   * class fails at the cast in the return.
   */
  @NonNull
  public static FgWordRootBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.buyVip;
      // findChildViewById infers its return type from the variable, so a view of the wrong class
      // under R.id.buyVip throws ClassCastException on assignment.
      BLTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
        break missingId;
      }

      id = R.id.changeRootTopType;
      TextView changeRootTopType = ViewBindings.findChildViewById(rootView, id);
      if (changeRootTopType == null) {
        break missingId;
      }

      id = R.id.changeTreeType;
      TextView changeTreeType = ViewBindings.findChildViewById(rootView, id);
      if (changeTreeType == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_worb;
      LinearLayout llHorizontalWorb = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalWorb == null) {
        break missingId;
      }

      id = R.id.title_decorate;
      ImageView titleDecorate = ViewBindings.findChildViewById(rootView, id);
      if (titleDecorate == null) {
        break missingId;
      }

      id = R.id.topBottomLine;
      View topBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (topBottomLine == null) {
        break missingId;
      }

      id = R.id.topRootLayout;
      LinearLayout topRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (topRootLayout == null) {
        break missingId;
      }

      id = R.id.topRootLin;
      LinearLayout topRootLin = ViewBindings.findChildViewById(rootView, id);
      if (topRootLin == null) {
        break missingId;
      }

      id = R.id.treeDetailsList;
      LinearLayout treeDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (treeDetailsList == null) {
        break missingId;
      }

      id = R.id.treeRootLayout;
      LinearLayout treeRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeRootLayout == null) {
        break missingId;
      }

      id = R.id.treeView;
      ZoomLayout treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
        break missingId;
      }

      id = R.id.tv_horizontal_think;
      TextView tvHorizontalThink = ViewBindings.findChildViewById(rootView, id);
      if (tvHorizontalThink == null) {
        break missingId;
      }

      id = R.id.vipMark;
      RelativeLayout vipMark = ViewBindings.findChildViewById(rootView, id);
      if (vipMark == null) {
        break missingId;
      }

      id = R.id.vipShow;
      RelativeLayout vipShow = ViewBindings.findChildViewById(rootView, id);
      if (vipShow == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned non-null, so every field of the new instance
      // is set.
      return new FgWordRootBinding((NestedScrollView) rootView, buyVip, changeRootTopType,
          changeTreeType, groupTitle, llHorizontal, llHorizontalWorb, titleDecorate, topBottomLine,
          topRootLayout, topRootLin, treeDetailsList, treeRootLayout, treeView, tvHorizontalThink,
          vipMark, vipShow);
    }
    // Because id is reassigned before each lookup, it names the view that failed; for example a
    // missing R.id.ll_horizontal_worb yields a resource name ending in id/ll_horizontal_worb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
