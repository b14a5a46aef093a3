/*
 * Binds the item_node_five layout, a ConstraintLayout root with eleven required children, among
 * them a Space guideLine, a collected image and four plain views, view1 to view4. inflate builds
 * the tree, optionally adds it to a parent, and calls bind. bind looks each child up by id in
 * declaration order, stops at the first one absent and throws with its resource name. Otherwise it
 * passes the root and all eleven views to the private constructor.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.talromex.fm.R;

public final class ItemNodeFiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annotate;

  @NonNull
  public final BLView circleView;

  @NonNull
  public final ImageView collected;

  /**
   * Declared as Space, so the view with id guideLine must be a Space, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Space guideLine;

  @NonNull
  public final TextView split;

  @NonNull
  public final TextView title;

  @NonNull
  public final View twoView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private. bind is the only caller, and it calls only after every lookup has returned a non-null
   * view.
   */
  private ItemNodeFiveBinding(@NonNull ConstraintLayout rootView, @NonNull TextView annotate,
      @NonNull BLView circleView, @NonNull ImageView collected, @NonNull Space guideLine,
      @NonNull TextView split, @NonNull TextView title, @NonNull View twoView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.annotate = annotate;
    this.circleView = circleView;
    this.collected = collected;
    this.guideLine = guideLine;
    this.split = split;
    this.title = title;
    this.twoView = twoView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating so that bind receives this layout's root. The inflater
    // would return the parent if asked to attach.
    View root = inflater.inflate(R.layout.item_node_five, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still naming
    // that view. Example: if annotate through title are found but twoView is missing, id is
    // R.id.twoView and view1 to view4 are never searched.
    missingId: {
      id = R.id.annotate;
      TextView annotate = ViewBindings.findChildViewById(rootView, id);
      if (annotate == null) {
        break missingId;
      }

      id = R.id.circleView;
      BLView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.collected;
      ImageView collected = ViewBindings.findChildViewById(rootView, id);
      if (collected == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Space guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.split;
      TextView split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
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

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ItemNodeFiveBinding((ConstraintLayout) rootView, annotate, circleView, collected,
          guideLine, split, title, twoView, view1, view2, view3, view4);
    }
    // getResourceName maps the id to a package:id/name string, one ending in id/twoView in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
