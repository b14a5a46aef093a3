/*
 * Turns the activity_new_words layout into a typed holder for its LinearLayout root and ten child
 * views. Callers either inflate the layout through one of the two inflate methods, both of which
 * end in bind, or pass an already inflated view straight to bind. bind looks up every id in a
 * fixed order and builds an instance only once all ten are found, so each public field is non-null
 * for the life of the object. A missing id ends in a NullPointerException that names the first
 * absent resource. A root that is not a LinearLayout fails the cast with a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.talromex.fm.R;
import com.talromex.fm.views.SideBarV2;

/**
 * Holds no state beyond the view references set once at construction, so an instance stays tied to
 * the one inflated tree it was bound to.
 */
public final class ActivityNewWordsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and handed out only through getRoot, which returns it
   * with its LinearLayout type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView mRecycle;

  @NonNull
  public final TextView paraphraseSta;

  @NonNull
  public final BLLinearLayout showBtLayout;

  @NonNull
  public final SideBarV2 sideBar;

  @NonNull
  public final BLTextView sideBarCenterText;

  @NonNull
  public final ImageView sortImg;

  @NonNull
  public final RelativeLayout sortLayout;

  @NonNull
  public final TextView sortText;

  /**
   * Filled from R.id.title_bottom_view; the id uses underscores while the field uses camel case,
   * so search for the id form when tracing it to the layout.
   */
  @NonNull
  public final View titleBottomView;

  /**
   * Private so bind is the only way to create an instance, which is what guarantees every field is
   * non-null. The arguments are positional and must stay in the order bind passes them.
   */
  private ActivityNewWordsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView mRecycle, @NonNull TextView paraphraseSta,
      @NonNull BLLinearLayout showBtLayout, @NonNull SideBarV2 sideBar,
      @NonNull BLTextView sideBarCenterText, @NonNull ImageView sortImg,
      @NonNull RelativeLayout sortLayout, @NonNull TextView sortText,
      @NonNull View titleBottomView) {
    this.rootView = rootView;
    this.back = back;
    this.mRecycle = mRecycle;
    this.paraphraseSta = paraphraseSta;
    this.showBtLayout = showBtLayout;
    this.sideBar = sideBar;
    this.sideBarCenterText = sideBarCenterText;
    this.sortImg = sortImg;
    this.sortLayout = sortLayout;
    this.sortText = sortText;
    this.titleBottomView = titleBottomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container and no layout
    // params taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Hands the parent to the inflater but with attach set to false, so the parent is used only to
    // build layout params for the root. Any real attach is left to addView below.
    View root = inflater.inflate(R.layout.activity_new_words, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException before any binding happens.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewWordsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order and the first failure stops the search. For example, if both
      // back and sortText are absent, the exception names only back.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mRecycle;
      RecyclerView mRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mRecycle == null) {
        break missingId;
      }

      id = R.id.paraphraseSta;
      TextView paraphraseSta = ViewBindings.findChildViewById(rootView, id);
      if (paraphraseSta == null) {
        break missingId;
      }

      id = R.id.showBtLayout;
      // The lookup is generic, so if the view with this id is not a BLLinearLayout, the assignment
      // itself throws a ClassCastException rather than returning null.
      BLLinearLayout showBtLayout = ViewBindings.findChildViewById(rootView, id);
      if (showBtLayout == null) {
        break missingId;
      }

      id = R.id.sideBar;
      SideBarV2 sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.sideBarCenterText;
      BLTextView sideBarCenterText = ViewBindings.findChildViewById(rootView, id);
      if (sideBarCenterText == null) {
        break missingId;
      }

      id = R.id.sortImg;
      ImageView sortImg = ViewBindings.findChildViewById(rootView, id);
      if (sortImg == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.title_bottom_view;
      View titleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the root view passed in is
      // the layout's LinearLayout.
      return new ActivityNewWordsBinding((LinearLayout) rootView, back, mRecycle, paraphraseSta,
          showBtLayout, sideBar, sideBarCenterText, sortImg, sortLayout, sortText,
          titleBottomView);
    }
    // getResourceName returns the full package:type/entry name. An absent back view, for example,
    // gives the message "Missing required view with ID: com.talromex.fm:id/back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
