/*
 * Gives typed access to the derived_tree_second_item layout: a ConstraintLayout root plus fifteen
 * child views, among them text views for the word and its meaning, several plain View markers and
 * guides, BLView marks and a nextGroup LinearLayout. Both inflate methods produce the root and end
 * in bind. bind looks up the fifteen ids one after another and constructs the binding only when
 * every lookup succeeds, so every public field is non-null. The first absent id ends the search
 * with a NullPointerException that names it. A root of the wrong type fails the cast.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.talromex.fm.R;

public final class DerivedTreeSecondItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Eight of the fields are typed only as View, so code using them gets no widget-specific methods
   * without a further cast.
   */
  @NonNull
  public final View bottomLeftView;

  /**
   * Typed as View like several neighbouring fields; because these share one type, the compiler
   * cannot catch a mix-up between them.
   */
  @NonNull
  public final View centerGuide;

  @NonNull
  public final BLView currentText;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final BLView layoutCenterMark;

  @NonNull
  public final View leftCenterLayout;

  @NonNull
  public final View leftCenterLayoutCenter;

  @NonNull
  public final TextView meaning;

  /**
   * The one LinearLayout in this binding, so it is the field to use when child views must be added
   * or removed.
   */
  @NonNull
  public final LinearLayout nextGroup;

  @NonNull
  public final View oneShowLeftView;

  @NonNull
  public final View rightCenterView;

  @NonNull
  public final View topLeftView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final BLView wordCenterMark;

  /**
   * A ConstraintLayout below the root; findChildViewById searches the root's children, so it is a
   * separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout wordLayout;

  /**
   * Private so only bind constructs it. Eight parameters share the type View, so swapping two of
   * them, for example topLeftView and bottomLeftView, still compiles but binds the wrong views.
   * Keep this order in step with the call in bind.
   */
  private DerivedTreeSecondItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLeftView, @NonNull View centerGuide, @NonNull BLView currentText,
      @NonNull ImageView ivCircle, @NonNull BLView layoutCenterMark, @NonNull View leftCenterLayout,
      @NonNull View leftCenterLayoutCenter, @NonNull TextView meaning,
      @NonNull LinearLayout nextGroup, @NonNull View oneShowLeftView, @NonNull View rightCenterView,
      @NonNull View topLeftView, @NonNull TextView tvText, @NonNull BLView wordCenterMark,
      @NonNull ConstraintLayout wordLayout) {
    this.rootView = rootView;
    this.bottomLeftView = bottomLeftView;
    this.centerGuide = centerGuide;
    this.currentText = currentText;
    this.ivCircle = ivCircle;
    this.layoutCenterMark = layoutCenterMark;
    this.leftCenterLayout = leftCenterLayout;
    this.leftCenterLayoutCenter = leftCenterLayoutCenter;
    this.meaning = meaning;
    this.nextGroup = nextGroup;
    this.oneShowLeftView = oneShowLeftView;
    this.rightCenterView = rightCenterView;
    this.topLeftView = topLeftView;
    this.tvText = tvText;
    this.wordCenterMark = wordCenterMark;
    this.wordLayout = wordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DerivedTreeSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivedTreeSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params here; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.derived_tree_second_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null parent throws a NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    // If a required view is missing, the exception is thrown after the root may already have been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DerivedTreeSecondItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Fifteen lookups run in this order, and the first null stops the search. If both
      // centerGuide and meaning are absent, only centerGuide is reported.
      id = R.id.bottomLeftView;
      View bottomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      View centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.currentText;
      // The lookup is generic; a view with this id that is not a BLView makes the assignment throw
      // a ClassCastException.
      BLView currentText = ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.layout_center_mark;
      BLView layoutCenterMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutCenterMark == null) {
        break missingId;
      }

      id = R.id.leftCenterLayout;
      View leftCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftCenterLayout == null) {
        break missingId;
      }

      // The id leftCenterLayout_center mixes camel case and an underscore; its field drops the
      // underscore and becomes leftCenterLayoutCenter.
      id = R.id.leftCenterLayout_center;
      View leftCenterLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (leftCenterLayoutCenter == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.nextGroup;
      LinearLayout nextGroup = ViewBindings.findChildViewById(rootView, id);
      if (nextGroup == null) {
        break missingId;
      }

      id = R.id.oneShowLeftView;
      View oneShowLeftView = ViewBindings.findChildViewById(rootView, id);
      if (oneShowLeftView == null) {
        break missingId;
      }

      id = R.id.rightCenterView;
      View rightCenterView = ViewBindings.findChildViewById(rootView, id);
      if (rightCenterView == null) {
        break missingId;
      }

      id = R.id.topLeftView;
      View topLeftView = ViewBindings.findChildViewById(rootView, id);
      if (topLeftView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.word_center_mark;
      BLView wordCenterMark = ViewBindings.findChildViewById(rootView, id);
      if (wordCenterMark == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      ConstraintLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The argument order here must match the
      // constructor exactly, since same-typed arguments would not be flagged if swapped.
      return new DerivedTreeSecondItemBinding((ConstraintLayout) rootView, bottomLeftView,
          centerGuide, currentText, ivCircle, layoutCenterMark, leftCenterLayout,
          leftCenterLayoutCenter, meaning, nextGroup, oneShowLeftView, rightCenterView, topLeftView,
          tvText, wordCenterMark, wordLayout);
    }
    // Gives the package:type/entry name, e.g. "Missing required view with ID:
    // com.talromex.fm:id/nextGroup" when nextGroup is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
