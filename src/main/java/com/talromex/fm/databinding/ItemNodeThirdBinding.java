/*
 * Binds the item_node_third layout, whose ConstraintLayout root holds eleven required children,
 * among them three plain views named view1 to view3. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves every child id against the root and only then
 * calls the private constructor, so the public final fields are never null after construction.
 * Missing children are reported through one shared exit that turns the last tried id into a
 * resource name for the exception text.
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

public final class ItemNodeThirdBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower ConstraintLayout type rather than View.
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

  /**
   * Reached only from bind, which has already found each view present.
   */
  private ItemNodeThirdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView annotate,
      @NonNull BLTextView circleView, @NonNull View clickView, @NonNull Space guideLine,
      @NonNull TextView split, @NonNull BLTextView tag, @NonNull TextView title,
      @NonNull View twoView, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root instead of the
    // parent, which bind needs in order to cast it.
    View root = inflater.inflate(R.layout.item_node_third, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeThirdBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    // Lookups follow a fixed order, so if both view2 and view3 are absent the exception names
    // view2, the first one tried.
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

      // The cast is unchecked; a rootView that is not a ConstraintLayout fails here with
      // ClassCastException even though all children were found.
      return new ItemNodeThirdBinding((ConstraintLayout) rootView, annotate, circleView, clickView,
          guideLine, split, tag, title, twoView, view1, view2, view3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
