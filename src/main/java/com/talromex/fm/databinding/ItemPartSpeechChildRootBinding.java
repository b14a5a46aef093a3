/*
 * Binds the small item_part_speech_child_root layout: a ConstraintLayout root with two required
 * children, a plain TextView and a BLTextView. inflate builds the tree and passes its root to
 * bind. bind looks up both ids, throws a NullPointerException naming the first one missing, and
 * otherwise calls the private constructor.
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
import com.talromex.fm.R;

public final class ItemPartSpeechChildRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rootContent;

  @NonNull
  public final BLTextView rootType;

  private ItemPartSpeechChildRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rootContent, @NonNull BLTextView rootType) {
    this.rootView = rootView;
    this.rootContent = rootContent;
    this.rootType = rootType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartSpeechChildRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartSpeechChildRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, is returned and can be cast
    // in bind; attaching is done below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_part_speech_child_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartSpeechChildRootBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    missingId: {
      id = R.id.rootContent;
      TextView rootContent = ViewBindings.findChildViewById(rootView, id);
      if (rootContent == null) {
        break missingId;
      }

      id = R.id.rootType;
      BLTextView rootType = ViewBindings.findChildViewById(rootView, id);
      if (rootType == null) {
        break missingId;
      }

      // Both children were found; the cast still fails if rootView is not a ConstraintLayout.
      return new ItemPartSpeechChildRootBinding((ConstraintLayout) rootView, rootContent, rootType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
