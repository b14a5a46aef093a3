/*
 * Holds typed references into the item_part_speech layout, whose LinearLayout root contains ten
 * required children of mixed types, including nested layouts, an image and text views. Callers
 * either inflate the layout through one of the two inflate methods or pass an already built root
 * to bind, and both routes end in bind. bind finds each child by id among the root's descendants.
 * It aborts on the first one not found with a NullPointerException carrying that id's resource
 * name, and otherwise builds the binding through the private constructor.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.talromex.fm.R;
import com.talromex.fm.views.NoPaddingTextView;

public final class ItemPartSpeechBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; when inflated detached, this is the view to place into a
   * hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLin;

  @NonNull
  public final LinearLayout childLin;

  @NonNull
  public final BLRelativeLayout circle;

  @NonNull
  public final ImageView circleChild;

  @NonNull
  public final BLTextView cognateRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NoPaddingTextView name;

  @NonNull
  public final LinearLayout nameContent;

  @NonNull
  public final TextView rootTilte;

  @NonNull
  public final BLLinearLayout rootTitleLayout;

  /**
   * Only bind calls this, so all eleven references are set once and never change.
   */
  private ItemPartSpeechBinding(@NonNull LinearLayout rootView, @NonNull View bottomLin,
      @NonNull LinearLayout childLin, @NonNull BLRelativeLayout circle,
      @NonNull ImageView circleChild, @NonNull BLTextView cognateRoot,
      @NonNull ConstraintLayout contentLayout, @NonNull NoPaddingTextView name,
      @NonNull LinearLayout nameContent, @NonNull TextView rootTilte,
      @NonNull BLLinearLayout rootTitleLayout) {
    this.rootView = rootView;
    this.bottomLin = bottomLin;
    this.childLin = childLin;
    this.circle = circle;
    this.circleChild = circleChild;
    this.cognateRoot = cognateRoot;
    this.contentLayout = contentLayout;
    this.name = name;
    this.nameContent = nameContent;
    this.rootTilte = rootTilte;
    this.rootTitleLayout = rootTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root itself rather than
    // the parent, and the parent supplies only layout params.
    View root = inflater.inflate(R.layout.item_part_speech, parent, false);
    // When true, parent must be non-null because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartSpeechBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    missingId: {
      id = R.id.bottomLin;
      // Searches rootView's descendants for this id; null means the inflated layout has no such
      // child.
      View bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.childLin;
      LinearLayout childLin = ViewBindings.findChildViewById(rootView, id);
      if (childLin == null) {
        break missingId;
      }

      id = R.id.circle;
      BLRelativeLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.circleChild;
      ImageView circleChild = ViewBindings.findChildViewById(rootView, id);
      if (circleChild == null) {
        break missingId;
      }

      // The resource id uses the snake_case name cognate_root while the field is cognateRoot, so
      // an error for this child shows cognate_root.
      id = R.id.cognate_root;
      BLTextView cognateRoot = ViewBindings.findChildViewById(rootView, id);
      if (cognateRoot == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.name;
      NoPaddingTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameContent;
      LinearLayout nameContent = ViewBindings.findChildViewById(rootView, id);
      if (nameContent == null) {
        break missingId;
      }

      id = R.id.rootTilte;
      TextView rootTilte = ViewBindings.findChildViewById(rootView, id);
      if (rootTilte == null) {
        break missingId;
      }

      id = R.id.rootTitleLayout;
      BLLinearLayout rootTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast additionally requires rootView to be
      // a LinearLayout.
      return new ItemPartSpeechBinding((LinearLayout) rootView, bottomLin, childLin, circle,
          circleChild, cognateRoot, contentLayout, name, nameContent, rootTilte, rootTitleLayout);
    }
    // getResourceName returns a package:type/entry string, so a missing rootTilte child gives a
    // message ending in id/rootTilte.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
