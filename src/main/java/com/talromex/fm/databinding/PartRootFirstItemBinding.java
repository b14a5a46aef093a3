/*
 * Binds the part_root_first_item layout to typed fields. The root is a ConstraintLayout holding an
 * ImageView, a TextView, a BLView and a nested ConstraintLayout. inflate inflates the layout and
 * passes the root to bind. bind resolves the four children in a fixed order and reuses one id
 * variable, so the failure path knows which lookup failed. It throws a NullPointerException for
 * the first missing child, or casts the root and builds a binding whose fields are all non-null.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.talromex.fm.R;

public final class PartRootFirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final BLView wordBg;

  /**
   * A nested ConstraintLayout found by id; it is a separate view from rootView, even though both
   * have the same type.
   */
  @NonNull
  public final ConstraintLayout wordLayout;

  private PartRootFirstItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCircle,
      @NonNull TextView tvText, @NonNull BLView wordBg, @NonNull ConstraintLayout wordLayout) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvText = tvText;
    this.wordBg = wordBg;
    this.wordLayout = wordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartRootFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartRootFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false applies the parent's layout params without attaching; the explicit
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.part_root_first_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartRootFirstItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_circle;
      // If iv_circle and wordBg are both absent, the exception names iv_circle, because the
      // loop-free sequence breaks on the first null.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.wordBg;
      // The typed assignment throws ClassCastException if the view with this id is not a BLView.
      BLView wordBg = ViewBindings.findChildViewById(rootView, id);
      if (wordBg == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      ConstraintLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new PartRootFirstItemBinding((ConstraintLayout) rootView, ivCircle, tvText, wordBg,
          wordLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
