/*
 * Binds the item_node_first layout, a ConstraintLayout root with five required children:
 * circleView, firstView, meaning, tag and title. inflate builds the tree, optionally adds it to a
 * parent, and hands it to bind. bind looks the children up in that order and throws naming the
 * first one missing, so every field of a returned binding is non-null.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.talromex.fm.R;

public final class ItemNodeFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * circleView and tag are typed as BLView and BLTextView rather than plain views. The views found
   * under those ids must match these types, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final BLView circleView;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final BLTextView tag;

  @NonNull
  public final TextView title;

  private ItemNodeFirstBinding(@NonNull ConstraintLayout rootView, @NonNull BLView circleView,
      @NonNull View firstView, @NonNull TextView meaning, @NonNull BLTextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.firstView = firstView;
    this.meaning = meaning;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNodeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout's root, which bind needs.
    // Attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_node_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNodeFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name below.
    int id;
    // Example: if meaning is absent, circleView and firstView have already been found, tag and
    // title are never searched, and id holds R.id.meaning.
    missingId: {
      id = R.id.circleView;
      BLView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemNodeFirstBinding((ConstraintLayout) rootView, circleView, firstView, meaning,
          tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
