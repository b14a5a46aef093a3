/*
 * Binds the item_search_word_type_first layout, whose root is a BLRelativeLayout, to an ImageView
 * and two TextViews. inflate inflates the layout and always goes through bind. bind resolves the
 * three children in a fixed order and casts the root. A missing child stops the lookup at once,
 * and bind throws a NullPointerException naming that id, so a returned binding never holds null
 * views.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;
import com.talromex.fm.R;

public final class ItemSearchWordTypeFirstBinding implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final ImageView addWord;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView word;

  private ItemSearchWordTypeFirstBinding(@NonNull BLRelativeLayout rootView,
      @NonNull ImageView addWord, @NonNull TextView meaning, @NonNull TextView word) {
    this.rootView = rootView;
    this.addWord = addWord;
    this.meaning = meaning;
    this.word = word;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordTypeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordTypeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the parent only lends layout params; the view is added manually when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_word_type_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordTypeFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addWord;
      // The first failed lookup decides the error. If addWord and meaning are both absent, id
      // still equals R.id.addWord at the break, so only addWord is reported.
      ImageView addWord = ViewBindings.findChildViewById(rootView, id);
      if (addWord == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // Succeeds only when the root view really is a BLRelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemSearchWordTypeFirstBinding((BLRelativeLayout) rootView, addWord, meaning,
          word);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
