/*
 * Binds the item_serch_root layout, a ConstraintLayout root with a divider view, two TextViews and
 * three BLTextView tags, to typed fields. inflate inflates the layout and always routes through
 * bind. bind resolves the six children in a fixed order, and each lookup overwrites the shared id
 * variable. The first null result leaves the labeled block, and the code after it throws a
 * NullPointerException naming that id. When all six are found, the root is cast and the binding is
 * built with every field non-null.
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

public final class ItemSerchRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView content;

  @NonNull
  public final BLTextView tagPrefix;

  @NonNull
  public final BLTextView tagRoot;

  @NonNull
  public final BLTextView tagSuffix;

  @NonNull
  public final TextView wordRoot;

  private ItemSerchRootBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull TextView content, @NonNull BLTextView tagPrefix, @NonNull BLTextView tagRoot,
      @NonNull BLTextView tagSuffix, @NonNull TextView wordRoot) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.content = content;
    this.tagPrefix = tagPrefix;
    this.tagRoot = tagRoot;
    this.tagSuffix = tagSuffix;
    this.wordRoot = wordRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSerchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSerchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false, so the parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_serch_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSerchRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // The check order sets which id is reported. For example, if content and tag_root are both
      // missing, the break happens at content, because content is checked before tag_root.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tag_prefix;
      // findChildViewById returns a generic type, so a view with this id that is not a BLTextView
      // throws ClassCastException on assignment, not a null result.
      BLTextView tagPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tagPrefix == null) {
        break missingId;
      }

      id = R.id.tag_root;
      BLTextView tagRoot = ViewBindings.findChildViewById(rootView, id);
      if (tagRoot == null) {
        break missingId;
      }

      id = R.id.tag_suffix;
      BLTextView tagSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tagSuffix == null) {
        break missingId;
      }

      id = R.id.word_root;
      TextView wordRoot = ViewBindings.findChildViewById(rootView, id);
      if (wordRoot == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemSerchRootBinding((ConstraintLayout) rootView, bottomLine, content, tagPrefix,
          tagRoot, tagSuffix, wordRoot);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
