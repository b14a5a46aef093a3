/*
 * Binds the fg_word_derived layout to typed view references. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes the root to bind. bind looks up
 * fourteen required children by id, casts the root to NestedScrollView and hands everything to the
 * private constructor, which stores them in final fields that callers read directly. If any id has
 * no view, bind throws before an instance exists, so a returned binding never holds a null child
 * reference.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.noober.background.view.BLTextView;
import com.otaliastudios.zoom.ZoomLayout;
import com.talromex.fm.R;

/**
 * A view binding class for the view 'fg_word_derived.xml'.
 */
public final class FgWordDerivedBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field holds the child bind found under the matching id; snake_case ids become
   * camelCase names, so R.id.group_title fills groupTitle and R.id.switch_bt fills switchBt.
   */
  @NonNull
  public final BLTextView buyVip;

  @NonNull
  public final TextView changeTreeType;

  @NonNull
  public final TextView groupTitle;

  @NonNull
  public final SwitchButton switchBt;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final ImageView titleDecorate;

  @NonNull
  public final View topBottomLine;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout treeDetailRecycle;

  @NonNull
  public final LinearLayout treeLayout;

  @NonNull
  public final LinearLayout treeTopList;

  /**
   * Typed as ZoomLayout, so the view under R.id.treeView must be one, or bind fails with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ZoomLayout treeView;

  @NonNull
  public final RelativeLayout vipMark;

  @NonNull
  public final RelativeLayout vipShow;

  /**
   * Private so instances come only from bind, after every argument has been checked non-null.
   */
  private FgWordDerivedBinding(@NonNull NestedScrollView rootView, @NonNull BLTextView buyVip,
      @NonNull TextView changeTreeType, @NonNull TextView groupTitle,
      @NonNull SwitchButton switchBt, @NonNull LinearLayout switchLayout,
      @NonNull ImageView titleDecorate, @NonNull View topBottomLine,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout treeDetailRecycle,
      @NonNull LinearLayout treeLayout, @NonNull LinearLayout treeTopList,
      @NonNull ZoomLayout treeView, @NonNull RelativeLayout vipMark,
      @NonNull RelativeLayout vipShow) {
    this.rootView = rootView;
    this.buyVip = buyVip;
    this.changeTreeType = changeTreeType;
    this.groupTitle = groupTitle;
    this.switchBt = switchBt;
    this.switchLayout = switchLayout;
    this.titleDecorate = titleDecorate;
    this.topBottomLine = topBottomLine;
    this.topLayout = topLayout;
    this.treeDetailRecycle = treeDetailRecycle;
    this.treeLayout = treeLayout;
    this.treeTopList = treeTopList;
    this.treeView = treeView;
    this.vipMark = vipMark;
    this.vipShow = vipShow;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWordDerivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so it returns the layout's own root instead of
   * parent, while a non-null parent still supplies the root's layout params; attaching is then
   * done by hand.
   */
  @NonNull
  public static FgWordDerivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_word_derived, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWordDerivedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order decides which id is reported: with both vipMark and vipShow absent, vipMark is
    // named, because its lookup runs first.
    missingId: {
      id = R.id.buyVip;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here.
      BLTextView buyVip = ViewBindings.findChildViewById(rootView, id);
      if (buyVip == null) {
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

      id = R.id.switch_bt;
      SwitchButton switchBt = ViewBindings.findChildViewById(rootView, id);
      if (switchBt == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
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

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.treeDetailRecycle;
      LinearLayout treeDetailRecycle = ViewBindings.findChildViewById(rootView, id);
      if (treeDetailRecycle == null) {
        break missingId;
      }

      id = R.id.treeLayout;
      LinearLayout treeLayout = ViewBindings.findChildViewById(rootView, id);
      if (treeLayout == null) {
        break missingId;
      }

      id = R.id.treeTopList;
      LinearLayout treeTopList = ViewBindings.findChildViewById(rootView, id);
      if (treeTopList == null) {
        break missingId;
      }

      id = R.id.treeView;
      ZoomLayout treeView = ViewBindings.findChildViewById(rootView, id);
      if (treeView == null) {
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

      // Reached only after all fourteen lookups succeed; the cast requires the root passed to bind
      // to be a NestedScrollView.
      return new FgWordDerivedBinding((NestedScrollView) rootView, buyVip, changeTreeType,
          groupTitle, switchBt, switchLayout, titleDecorate, topBottomLine, topLayout,
          treeDetailRecycle, treeLayout, treeTopList, treeView, vipMark, vipShow);
    }
    // id still holds the value assigned just before the failed lookup; getResourceName expands it
    // to package, type and entry, so a missing topLayout gives a name ending in id/topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
