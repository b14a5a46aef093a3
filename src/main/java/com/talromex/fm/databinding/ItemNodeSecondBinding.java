/*
 * Wraps the item_node_second layout so its ten child views can be read as typed, non-null fields
 * instead of repeated findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind is the only caller of the private constructor, so every instance has all
 * fields filled. bind looks the children up in a fixed order and stops at the first absent one,
 * throwing a NullPointerException that names its id rather than returning a partly filled binding.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

public final class ItemNodeSecondBinding implements ViewBinding {
  /**
   * Root of the layout, private and read through getRoot; it is the same view object passed to
   * bind, only cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annotate;

  @NonNull
  public final BLTextView circleView;

  @NonNull
  public final View clickView;

  @NonNull
  public final Space guideLine;

  @NonNull
  public final View secondBoView;

  @NonNull
  public final TextView split;

  @NonNull
  public final BLTextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View twoView;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind after each argument has been found non-null.
   */
  private ItemNodeSecondBinding(@NonNull ConstraintLayout rootView, @NonNull TextView annotate,
      @NonNull BLTextView circleView, @NonNull View clickView, @NonNull Space guideLine,
      @NonNull View secondBoView, @NonNull TextView split, @NonNull BLTextView tag,
      @NonNull TextView title, @NonNull View twoView, @NonNull View view1) {
    this.rootView = rootView;
    this.annotate = annotate;
    this.circleView = circleView;
    this.clickView = clickView;
    this.guideLine = guideLine;
    this.secondBoView = secondBoView;
    this.split = split;
    this.tag = tag;
    this.title = title;
    this.twoView = twoView;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root; attaching
    // is always left to the step below.
    View root = inflater.inflate(R.layout.item_node_second, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeSecondBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    missingId: {
      id = R.id.annotate;
      TextView annotate = ViewBindings.findChildViewById(rootView, id);
      if (annotate == null) {
        break missingId;
      }

      id = R.id.circleView;
      BLTextView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Space guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.secondBoView;
      View secondBoView = ViewBindings.findChildViewById(rootView, id);
      if (secondBoView == null) {
        break missingId;
      }

      id = R.id.split;
      TextView split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.tag;
      BLTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoView;
      View twoView = ViewBindings.findChildViewById(rootView, id);
      if (twoView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // root from some other layout.
      return new ItemNodeSecondBinding((ConstraintLayout) rootView, annotate, circleView, clickView,
          guideLine, secondBoView, split, tag, title, twoView, view1);
    }
    // Maps the int id back to its resource name, so a missing annotate view yields a message
    // ending in id/annotate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
