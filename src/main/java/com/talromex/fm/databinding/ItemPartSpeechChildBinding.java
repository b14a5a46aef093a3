/*
 * Exposes the eight required children of the item_part_speech_child layout, rooted in a
 * ConstraintLayout, as public final fields. Instances are built only one way: inflate or a direct
 * call hands a root view to bind, which looks up each child by id and constructs the binding once
 * all are found. If any lookup fails, the method throws a NullPointerException naming the missing
 * id, so callers never see a binding with null fields.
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

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.talromex.fm.R;

public final class ItemPartSpeechChildBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; its declared type matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView bookTag;

  @NonNull
  public final View bottomLin;

  @NonNull
  public final LinearLayout childLayout;

  @NonNull
  public final BLView circle;

  @NonNull
  public final ImageView currentArrow;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView wordName;

  /**
   * Private; every argument has been null-checked by bind before this runs.
   */
  private ItemPartSpeechChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView bookTag, @NonNull View bottomLin, @NonNull LinearLayout childLayout,
      @NonNull BLView circle, @NonNull ImageView currentArrow, @NonNull TextView meaning,
      @NonNull LinearLayout topLayout, @NonNull TextView wordName) {
    this.rootView = rootView;
    this.bookTag = bookTag;
    this.bottomLin = bottomLin;
    this.childLayout = childLayout;
    this.circle = circle;
    this.currentArrow = currentArrow;
    this.meaning = meaning;
    this.topLayout = topLayout;
    this.wordName = wordName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartSpeechChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartSpeechChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root, while passing parent still
    // lets the inflater give it matching layout params.
    View root = inflater.inflate(R.layout.item_part_speech_child, parent, false);
    // Adding is done by hand here, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartSpeechChildBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    // Lookup order matters only for the error: with bookTag and wordName both missing, bookTag is
    // reported because it is tried first.
    missingId: {
      id = R.id.bookTag;
      BLTextView bookTag = ViewBindings.findChildViewById(rootView, id);
      if (bookTag == null) {
        break missingId;
      }

      id = R.id.bottomLin;
      View bottomLin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLin == null) {
        break missingId;
      }

      id = R.id.childLayout;
      LinearLayout childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }

      id = R.id.circle;
      BLView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.currentArrow;
      ImageView currentArrow = ViewBindings.findChildViewById(rootView, id);
      if (currentArrow == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wordName;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPartSpeechChildBinding((ConstraintLayout) rootView, bookTag, bottomLin,
          childLayout, circle, currentArrow, meaning, topLayout, wordName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
