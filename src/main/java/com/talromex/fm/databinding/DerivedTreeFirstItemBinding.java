/*
 * Gives typed access to the derived_tree_first_item layout: a ConstraintLayout root holding a
 * circle image, a text view, a background view and an inner word layout. The inflate methods
 * produce a root view and pass it to bind. bind resolves the four ids in order and returns an
 * instance only when none is null, so callers can use every field without null checks. A missing
 * id throws a NullPointerException naming it.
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

public final class DerivedTreeFirstItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final BLView wordBg;

  /**
   * A second ConstraintLayout found among the root's children. findChildViewById searches below
   * the root, so this is never the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout wordLayout;

  /**
   * Private so bind is the only caller, keeping all four fields non-null and in the argument order
   * bind uses.
   */
  private DerivedTreeFirstItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull TextView tvText, @NonNull BLView wordBg,
      @NonNull ConstraintLayout wordLayout) {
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
  public static DerivedTreeFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DerivedTreeFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attach is deferred to addView so the
    // same bind path serves both cases.
    View root = inflater.inflate(R.layout.derived_tree_first_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DerivedTreeFirstItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The underscore ids iv_circle and tv_text back the fields ivCircle and tvText.
      id = R.id.iv_circle;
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
      BLView wordBg = ViewBindings.findChildViewById(rootView, id);
      if (wordBg == null) {
        break missingId;
      }

      id = R.id.wordLayout;
      ConstraintLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new DerivedTreeFirstItemBinding((ConstraintLayout) rootView, ivCircle, tvText, wordBg,
          wordLayout);
    }
    // For example, a layout lacking wordBg yields "Missing required view with ID:
    // com.talromex.fm:id/wordBg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
