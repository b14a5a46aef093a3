/*
 * Binds the item_root_word layout to typed view fields. Either inflate method inflates the layout
 * and passes its root to bind, which looks up each required child by id, casts the root to
 * ConstraintLayout and builds the binding. The private constructor sets every field once, so a
 * returned binding always holds all four child views. bind never returns a partial binding: it
 * throws a NullPointerException that names the first id it could not find.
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

import com.talromex.fm.R;

public final class ItemRootWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView word;

  @NonNull
  public final TextView wordMean;

  private ItemRootWordBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView img, @NonNull TextView word, @NonNull TextView wordMean) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.img = img;
    this.word = word;
    this.wordMean = wordMean;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params during inflation; attaching is done
    // explicitly below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_root_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Lookups run in a fixed order, and id is reassigned before each one. If both img and word
      // are missing, the break happens while id still holds R.id.img, so the message names img.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.word_mean;
      TextView wordMean = ViewBindings.findChildViewById(rootView, id);
      if (wordMean == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRootWordBinding((ConstraintLayout) rootView, bottomLine, img, word, wordMean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
