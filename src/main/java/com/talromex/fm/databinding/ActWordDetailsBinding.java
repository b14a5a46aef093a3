/*
 * Binds the act_word_details layout, whose root is a LinearLayout, to eighteen typed fields, among
 * them an app bar, a coordinator layout, a custom WordDetailTab view and a ViewPager2. inflate
 * builds the tree from the layout resource and always finishes in bind, so an instance built from
 * an inflated view and one built from an existing view go through the same checks. bind looks up
 * each ID in a fixed order and throws on the first one it cannot find, which means the private
 * constructor only ever receives non-null views.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.talromex.fm.R;
import com.talromex.fm.views.WordDetailTab;

public final class ActWordDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as LinearLayout to match the layout's root
   * element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addWordIm;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CoordinatorLayout coordinatorlayout;

  @NonNull
  public final ImageView emptyLayout;

  @NonNull
  public final LinearLayout enLayout;

  @NonNull
  public final TextView meaning;

  @NonNull
  public final RoundedImageView rightImg;

  @NonNull
  public final View status;

  @NonNull
  public final TextView syllableEn;

  @NonNull
  public final TextView syllableUs;

  /**
   * Typed as the app's own WordDetailTab class, so the view carrying tab_layout must be an
   * instance of it; any other view type makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final WordDetailTab tabLayout;

  @NonNull
  public final LinearLayout tabParent;

  @NonNull
  public final LinearLayout topContent;

  @NonNull
  public final LinearLayout usLayout;

  /**
   * The binding attaches no adapter, so the pager shows no pages until a caller sets one.
   */
  @NonNull
  public final ViewPager2 vpMain;

  @NonNull
  public final TextView word;

  @NonNull
  public final TextView wordTitle;

  private ActWordDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addWordIm,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull CoordinatorLayout coordinatorlayout, @NonNull ImageView emptyLayout,
      @NonNull LinearLayout enLayout, @NonNull TextView meaning,
      @NonNull RoundedImageView rightImg, @NonNull View status, @NonNull TextView syllableEn,
      @NonNull TextView syllableUs, @NonNull WordDetailTab tabLayout,
      @NonNull LinearLayout tabParent, @NonNull LinearLayout topContent,
      @NonNull LinearLayout usLayout, @NonNull ViewPager2 vpMain, @NonNull TextView word,
      @NonNull TextView wordTitle) {
    this.rootView = rootView;
    this.addWordIm = addWordIm;
    this.appBar = appBar;
    this.back = back;
    this.coordinatorlayout = coordinatorlayout;
    this.emptyLayout = emptyLayout;
    this.enLayout = enLayout;
    this.meaning = meaning;
    this.rightImg = rightImg;
    this.status = status;
    this.syllableEn = syllableEn;
    this.syllableUs = syllableUs;
    this.tabLayout = tabLayout;
    this.tabParent = tabParent;
    this.topContent = topContent;
    this.usLayout = usLayout;
    this.vpMain = vpMain;
    this.word = word;
    this.wordTitle = wordTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater; if it is true,
    // parent has to be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_word_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWordDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view that is
    // missing.
    int id;
    missingId: {
      id = R.id.addWordIm;
      // Each lookup searches the whole subtree under rootView, so views nested deeply, such as
      // those inside coordinatorlayout or app_bar, are found from the root without walking the
      // hierarchy step by step.
      ImageView addWordIm = ViewBindings.findChildViewById(rootView, id);
      if (addWordIm == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coordinatorlayout;
      CoordinatorLayout coordinatorlayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorlayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ImageView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.enLayout;
      LinearLayout enLayout = ViewBindings.findChildViewById(rootView, id);
      if (enLayout == null) {
        break missingId;
      }

      id = R.id.meaning;
      TextView meaning = ViewBindings.findChildViewById(rootView, id);
      if (meaning == null) {
        break missingId;
      }

      id = R.id.right_img;
      RoundedImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.syllable_en;
      TextView syllableEn = ViewBindings.findChildViewById(rootView, id);
      if (syllableEn == null) {
        break missingId;
      }

      id = R.id.syllable_us;
      TextView syllableUs = ViewBindings.findChildViewById(rootView, id);
      if (syllableUs == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      WordDetailTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabParent;
      LinearLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.topContent;
      LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.usLayout;
      LinearLayout usLayout = ViewBindings.findChildViewById(rootView, id);
      if (usLayout == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      id = R.id.wordTitle;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups returned a view; the root is then cast to
      // LinearLayout, which throws ClassCastException if the layout's root element is of another
      // type.
      return new ActWordDetailsBinding((LinearLayout) rootView, addWordIm, appBar, back,
          coordinatorlayout, emptyLayout, enLayout, meaning, rightImg, status, syllableEn,
          syllableUs, tabLayout, tabParent, topContent, usLayout, vpMain, word, wordTitle);
    }
    // The resource name replaces the raw integer in the message, e.g. a layout lacking vp_main
    // fails with that ID's full name; IDs that come later in the lookup order are not checked once
    // one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
