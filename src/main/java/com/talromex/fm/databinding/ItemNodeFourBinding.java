/*
 * Binds the item_node_four layout, a ConstraintLayout root with twelve required children, to
 * public fields. inflate builds the view tree, adds it to a parent only when asked, and calls
 * bind. bind finds each child by id in declaration order and throws naming the first one absent.
 * Otherwise it passes the root and all twelve views to the private constructor, so no field of a
 * returned binding is null.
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

public final class ItemNodeFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView annotate;

  /**
   * Typed as BLTextView, so the view with id circleView in this layout must be that type, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final BLTextView circleView;

  @NonNull
  public final View clickView;

  @NonNull
  public final Space guideLine;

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

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private. Only bind constructs instances, passing the root and twelve views in the order they
   * were looked up.
   */
  private ItemNodeFourBinding(@NonNull ConstraintLayout rootView, @NonNull TextView annotate,
      @NonNull BLTextView circleView, @NonNull View clickView, @NonNull Space guideLine,
      @NonNull TextView split, @NonNull BLTextView tag, @NonNull TextView title,
      @NonNull View twoView, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.annotate = annotate;
    this.circleView = circleView;
    this.clickView = clickView;
    this.guideLine = guideLine;
    this.split = split;
    this.tag = tag;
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
  public static ItemNodeFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by hand so that bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_node_four, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFourBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of the block with id set to that view's id. Example: if
    // annotate, circleView and clickView exist but guideLine does not, id is R.id.guideLine and
    // the eight later lookups are skipped.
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

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemNodeFourBinding((ConstraintLayout) rootView, annotate, circleView, clickView,
          guideLine, split, tag, title, twoView, view1, view2, view3, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/name string of the missing view, one ending in
    // id/guideLine in the case above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
