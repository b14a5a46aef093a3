/*
 * Binds the item_new_words_content layout, whose root is an EasySwipeMenuLayout, to typed fields
 * for its child views. inflate builds the tree, optionally adds it to a parent, and calls bind.
 * bind looks up ten children by id in a fixed order and throws naming the first one missing;
 * otherwise it builds the binding. The root appears twice: as the private rootView returned by
 * getRoot and as the public field root, which are the same object.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.talromex.fm.R;
import com.talromex.fm.views.EasySwipeMenuLayout;

public final class ItemNewWordsContentBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ImageView audioEn;

  @NonNull
  public final ImageView audioUs;

  @NonNull
  public final View contentBottomLine;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView enSymbols;

  @NonNull
  public final BLView mask;

  @NonNull
  public final TextView paraphrase;

  @NonNull
  public final RelativeLayout rightView;

  /**
   * Same object as rootView. bind sets it by a cast rather than an id lookup, so it gets no null
   * check.
   */
  @NonNull
  public final EasySwipeMenuLayout root;

  @NonNull
  public final TextView usSymbols;

  @NonNull
  public final TextView word;

  /**
   * Receives the root twice, first as rootView and again as root; bind passes the same reference
   * for both.
   */
  private ItemNewWordsContentBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ImageView audioEn, @NonNull ImageView audioUs, @NonNull View contentBottomLine,
      @NonNull LinearLayout contentView, @NonNull TextView enSymbols, @NonNull BLView mask,
      @NonNull TextView paraphrase, @NonNull RelativeLayout rightView,
      @NonNull EasySwipeMenuLayout root, @NonNull TextView usSymbols, @NonNull TextView word) {
    this.rootView = rootView;
    this.audioEn = audioEn;
    this.audioUs = audioUs;
    this.contentBottomLine = contentBottomLine;
    this.contentView = contentView;
    this.enSymbols = enSymbols;
    this.mask = mask;
    this.paraphrase = paraphrase;
    this.rightView = rightView;
    this.root = root;
    this.usSymbols = usSymbols;
    this.word = word;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewWordsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewWordsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that bind receives this layout's root. With
    // attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_new_words_content, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewWordsContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name below.
    int id;
    // Lookup order decides which id is reported. If audio_en and audio_us are both missing, only
    // audio_en appears in the message.
    missingId: {
      id = R.id.audio_en;
      ImageView audioEn = ViewBindings.findChildViewById(rootView, id);
      if (audioEn == null) {
        break missingId;
      }

      id = R.id.audio_us;
      ImageView audioUs = ViewBindings.findChildViewById(rootView, id);
      if (audioUs == null) {
        break missingId;
      }

      id = R.id.contentBottomLine;
      View contentBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (contentBottomLine == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.en_symbols;
      TextView enSymbols = ViewBindings.findChildViewById(rootView, id);
      if (enSymbols == null) {
        break missingId;
      }

      id = R.id.mask;
      BLView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.paraphrase;
      TextView paraphrase = ViewBindings.findChildViewById(rootView, id);
      if (paraphrase == null) {
        break missingId;
      }

      id = R.id.rightView;
      RelativeLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type fails with ClassCastException
      // before us_symbols and word are checked, even if one of them is missing.
      EasySwipeMenuLayout root = (EasySwipeMenuLayout) rootView;

      id = R.id.us_symbols;
      TextView usSymbols = ViewBindings.findChildViewById(rootView, id);
      if (usSymbols == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      return new ItemNewWordsContentBinding((EasySwipeMenuLayout) rootView, audioEn, audioUs,
          contentBottomLine, contentView, enSymbols, mask, paraphrase, rightView, root, usSymbols,
          word);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
