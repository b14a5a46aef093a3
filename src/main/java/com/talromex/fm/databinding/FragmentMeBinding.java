/*
 * Binds the fragment_me layout, whose root is a LinearLayout, to sixteen typed children, among
 * them a RoundedImageView, a BLTextView and several TextViews and LinearLayouts. Both inflate
 * overloads end in bind, the single place where children are resolved: bind checks each id in
 * declaration order, and only if all resolve does it call the private constructor, which copies
 * the references into public final fields. A missing id stops the process with a
 * NullPointerException carrying that id's resource name, so callers get either a complete binding
 * or none.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

/**
 * A view binding class for the view 'fragment_me.xml'.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are named after the layout ids in camelCase, e.g. R.id.learned_affix gives
   * learnedAffix and R.id.gong_zhong gives gongZhong; ids already in camelCase, such as vipTag,
   * are used as they are.
   */
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout cleanCache;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout gongZhong;

  /**
   * Declared as RoundedImageView, so the view under R.id.head must be that class for bind to
   * succeed.
   */
  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final TextView learnedAffix;

  @NonNull
  public final TextView learnedRoot;

  @NonNull
  public final TextView learnedWord;

  @NonNull
  public final LinearLayout newBooks;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final TextView userName;

  /**
   * Typed as BLTextView, not TextView, so the view under R.id.vip_bt must be a BLTextView.
   */
  @NonNull
  public final BLTextView vipBt;

  @NonNull
  public final TextView vipExpire;

  @NonNull
  public final ImageView vipNameTag;

  @NonNull
  public final ImageView vipTag;

  /**
   * Private; bind is the only caller and passes references it has already found non-null.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs,
      @NonNull TextView cacheSize, @NonNull LinearLayout cleanCache, @NonNull LinearLayout feedback,
      @NonNull LinearLayout gongZhong, @NonNull RoundedImageView head,
      @NonNull TextView learnedAffix, @NonNull TextView learnedRoot, @NonNull TextView learnedWord,
      @NonNull LinearLayout newBooks, @NonNull LinearLayout topContent, @NonNull TextView userName,
      @NonNull BLTextView vipBt, @NonNull TextView vipExpire, @NonNull ImageView vipNameTag,
      @NonNull ImageView vipTag) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.cacheSize = cacheSize;
    this.cleanCache = cleanCache;
    this.feedback = feedback;
    this.gongZhong = gongZhong;
    this.head = head;
    this.learnedAffix = learnedAffix;
    this.learnedRoot = learnedRoot;
    this.learnedWord = learnedWord;
    this.newBooks = newBooks;
    this.topContent = topContent;
    this.userName = userName;
    this.vipBt = vipBt;
    this.vipExpire = vipExpire;
    this.vipNameTag = vipNameTag;
    this.vipTag = vipTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching; the root's layout_ attributes are not applied, and
   * the caller adds the view where needed.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind requires;
    // parent, if non-null, only provides layout params at this point.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding by hand needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree built from fragment_me by any means; the root passed in must be a LinearLayout
   * because of the cast in the return.
   */
  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.aboutUs;
      LinearLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.cacheSize;
      TextView cacheSize = ViewBindings.findChildViewById(rootView, id);
      if (cacheSize == null) {
        break missingId;
      }

      id = R.id.cleanCache;
      LinearLayout cleanCache = ViewBindings.findChildViewById(rootView, id);
      if (cleanCache == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.gong_zhong;
      LinearLayout gongZhong = ViewBindings.findChildViewById(rootView, id);
      if (gongZhong == null) {
        break missingId;
      }

      id = R.id.head;
      RoundedImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.learned_affix;
      TextView learnedAffix = ViewBindings.findChildViewById(rootView, id);
      if (learnedAffix == null) {
        break missingId;
      }

      id = R.id.learned_root;
      TextView learnedRoot = ViewBindings.findChildViewById(rootView, id);
      if (learnedRoot == null) {
        break missingId;
      }

      id = R.id.learned_word;
      TextView learnedWord = ViewBindings.findChildViewById(rootView, id);
      if (learnedWord == null) {
        break missingId;
      }

      id = R.id.new_books;
      LinearLayout newBooks = ViewBindings.findChildViewById(rootView, id);
      if (newBooks == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_bt;
      BLTextView vipBt = ViewBindings.findChildViewById(rootView, id);
      if (vipBt == null) {
        break missingId;
      }

      id = R.id.vip_expire;
      TextView vipExpire = ViewBindings.findChildViewById(rootView, id);
      if (vipExpire == null) {
        break missingId;
      }

      // Among the last ids checked; if vip_name_tag and vipTag are both absent only vip_name_tag
      // is reported, since checking stops at the first failure.
      id = R.id.vip_name_tag;
      ImageView vipNameTag = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTag == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded, so the constructor receives no null.
      return new FragmentMeBinding((LinearLayout) rootView, aboutUs, cacheSize, cleanCache, feedback,
          gongZhong, head, learnedAffix, learnedRoot, learnedWord, newBooks, topContent, userName,
          vipBt, vipExpire, vipNameTag, vipTag);
    }
    // id was set just before the failed lookup, so getResourceName names that view, e.g. a missing
    // R.id.cacheSize gives a name ending in id/cacheSize.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
