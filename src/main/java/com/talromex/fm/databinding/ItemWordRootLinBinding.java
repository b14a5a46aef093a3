/*
 * Binds the item_word_root_lin layout, a LinearLayout root holding a nested LinearLayout, a
 * TextView and a BLTextView, to typed fields. inflate inflates the layout and always goes through
 * bind. bind checks top, tv_content and tv_title in that order and throws a NullPointerException
 * naming the first one missing. Otherwise it casts the root and returns a binding with all fields
 * set.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

public final class ItemWordRootLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout found by id, separate from the private root, which getRoot returns.
   */
  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final BLTextView tvTitle;

  private ItemWordRootLinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout top,
      @NonNull TextView tvContent, @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.top = top;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordRootLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordRootLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so parent only supplies layout params; with attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_word_root_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordRootLinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.top;
      // The search runs under rootView, and its first match for the id is used. If both top and
      // tv_title are missing, the message names top, since top is checked first.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemWordRootLinBinding((LinearLayout) rootView, top, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
