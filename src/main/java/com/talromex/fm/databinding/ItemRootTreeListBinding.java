/*
 * Binds the item_root_tree_list layout: a LinearLayout root whose four required children are an
 * ImageView, a BLTextView and two TextViews. inflate creates the tree and forwards its root to
 * bind. bind looks up each id among the root's descendants and builds the binding through the
 * private constructor only when all four are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

public final class ItemRootTreeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView active;

  @NonNull
  public final BLTextView bookName;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final TextView word;

  /**
   * Private; the fields it sets are final and non-null, fixed for the life of the binding.
   */
  private ItemRootTreeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView active,
      @NonNull BLTextView bookName, @NonNull TextView meaning, @NonNull TextView word) {
    this.rootView = rootView;
    this.active = active;
    this.bookName = bookName;
    this.meaning = meaning;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRootTreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRootTreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the LinearLayout root that bind
    // casts, not the parent.
    View root = inflater.inflate(R.layout.item_root_tree_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRootTreeListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    missingId: {
      // Tried first, so a missing active view is the one reported even if later children are
      // missing too.
      id = R.id.active;
      ImageView active = ViewBindings.findChildViewById(rootView, id);
      if (active == null) {
        break missingId;
      }

      id = R.id.bookName;
      BLTextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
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

      return new ItemRootTreeListBinding((LinearLayout) rootView, active, bookName, meaning, word);
    }
    // Reached only through a break, so id holds the failed lookup, for example R.id.word when only
    // word is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
