/*
 * Binds the item_new_words_head layout, a RelativeLayout root with one required item_head text
 * view. inflate builds the tree and can attach it to a parent. bind then checks for item_head and
 * throws naming it if it is absent.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talromex.fm.R;

public final class ItemNewWordsHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemHead;

  private ItemNewWordsHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemHead) {
    this.rootView = rootView;
    this.itemHead = itemHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWordsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWordsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added by hand below so that bind never
    // receives the parent.
    View root = inflater.inflate(R.layout.item_new_words_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWordsHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.item_head;
      TextView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemNewWordsHeadBinding((RelativeLayout) rootView, itemHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, the message can only ever name item_head.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
