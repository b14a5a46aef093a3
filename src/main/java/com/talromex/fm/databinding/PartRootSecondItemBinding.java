/*
 * Binds the part_root_second_item layout to typed fields. The root is a ConstraintLayout holding
 * four plain Views, a Guideline, an ImageView, a TextView, a LinearLayout and a nested
 * ConstraintLayout. inflate inflates the layout and passes the root to bind. bind resolves all ten
 * children in a fixed order, writing each id to a shared variable before its lookup. The first
 * missing child ends the labeled block, and bind throws a NullPointerException naming it. Only a
 * complete set of ten reaches the private constructor, so a returned binding never holds a null
 * field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talromex.fm.R;

public final class PartRootSecondItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLeftView;

  /**
   * A Guideline is a View subclass, so it is bound and null-checked like any other child.
   */
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ConstraintLayout leftCenterLayout;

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

  /**
   * A nested ConstraintLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout wordLayout;

  private PartRootSecondItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLeftView, @NonNull Guideline centerGuide, @NonNull ImageView ivCircle,
      @NonNull ConstraintLayout leftCenterLayout, @NonNull LinearLayout nextGroup,
      @NonNull View oneShowLeftView, @NonNull View rightCenterView, @NonNull View topLeftView,
      @NonNull TextView tvText, @NonNull ConstraintLayout wordLayout) {
    this.rootView = rootView;
    this.bottomLeftView = bottomLeftView;
    this.centerGuide = centerGuide;
    this.ivCircle = ivCircle;
    this.leftCenterLayout = leftCenterLayout;
    this.nextGroup = nextGroup;
    this.oneShowLeftView = oneShowLeftView;
    this.rightCenterView = rightCenterView;
    this.topLeftView = topLeftView;
    this.tvText = tvText;
    this.wordLayout = wordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartRootSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRootSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching goes through the explicit
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.part_root_second_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRootSecondItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomLeftView;
      // With ten sequential checks, the position of the first gap decides the message. If only
      // tv_text is missing, the nine earlier lookups succeed and the exception names tv_text;
      // wordLayout is never looked up.
      View bottomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftView == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.leftCenterLayout;
      // Because the assignment is typed, a view with this id that is not a ConstraintLayout throws
      // ClassCastException rather than breaking out.
      ConstraintLayout leftCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftCenterLayout == null) {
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

      id = R.id.wordLayout;
      ConstraintLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated layout's root is not a
      // ConstraintLayout.
      return new PartRootSecondItemBinding((ConstraintLayout) rootView, bottomLeftView, centerGuide,
          ivCircle, leftCenterLayout, nextGroup, oneShowLeftView, rightCenterView, topLeftView,
          tvText, wordLayout);
    }
    // Runs only after a break, so id holds the first missing child's id; getResourceName turns it
    // into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
