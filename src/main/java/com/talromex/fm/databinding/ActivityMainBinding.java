/*
 * Binds the activity_main layout: a RelativeLayout root holding a ViewPager2 and three tab groups,
 * each a LinearLayout with an ImageView and a TextView. Callers inflate through either overload or
 * wrap an existing view with bind; every path ends in bind, which resolves the ten child IDs in
 * order and constructs the binding only when all of them are present. A failed lookup throws, so
 * no caller ever sees a binding with a null field.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talromex.fm.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding configures nothing on this pager; its adapter and any link to the three tab groups
   * must be set up by the code holding the binding.
   */
  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabHomeImg;

  @NonNull
  public final TextView tabHomeText;

  @NonNull
  public final LinearLayout tabMe;

  @NonNull
  public final ImageView tabMeImg;

  @NonNull
  public final TextView tabMeText;

  @NonNull
  public final LinearLayout tabSearch;

  @NonNull
  public final ImageView tabSearchImg;

  @NonNull
  public final TextView tabSearchText;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 mViewPager,
      @NonNull LinearLayout tabHome, @NonNull ImageView tabHomeImg, @NonNull TextView tabHomeText,
      @NonNull LinearLayout tabMe, @NonNull ImageView tabMeImg, @NonNull TextView tabMeText,
      @NonNull LinearLayout tabSearch, @NonNull ImageView tabSearchImg,
      @NonNull TextView tabSearchText) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tabHome = tabHome;
    this.tabHomeImg = tabHomeImg;
    this.tabHomeText = tabHomeText;
    this.tabMe = tabMe;
    this.tabMeImg = tabMeImg;
    this.tabMeText = tabMeText;
    this.tabSearch = tabSearch;
    this.tabSearchImg = tabSearchImg;
    this.tabSearchText = tabSearchText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is inflated without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when the labeled block is left early, id still
    // identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.mViewPager;
      // The pager is looked up first, so a layout lacking both the pager and a tab view reports
      // the pager's ID.
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tab_home;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_home_img;
      ImageView tabHomeImg = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeImg == null) {
        break missingId;
      }

      id = R.id.tab_home_text;
      TextView tabHomeText = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeText == null) {
        break missingId;
      }

      id = R.id.tab_me;
      LinearLayout tabMe = ViewBindings.findChildViewById(rootView, id);
      if (tabMe == null) {
        break missingId;
      }

      id = R.id.tab_me_img;
      ImageView tabMeImg = ViewBindings.findChildViewById(rootView, id);
      if (tabMeImg == null) {
        break missingId;
      }

      id = R.id.tab_me_text;
      TextView tabMeText = ViewBindings.findChildViewById(rootView, id);
      if (tabMeText == null) {
        break missingId;
      }

      id = R.id.tab_search;
      LinearLayout tabSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabSearch == null) {
        break missingId;
      }

      id = R.id.tab_search_img;
      ImageView tabSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchImg == null) {
        break missingId;
      }

      id = R.id.tab_search_text;
      TextView tabSearchText = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((RelativeLayout) rootView, mViewPager, tabHome, tabHomeImg,
          tabHomeText, tabMe, tabMeImg, tabMeText, tabSearch, tabSearchImg, tabSearchText);
    }
    // Converts the failing numeric ID into its resource name, e.g. a missing tab_me_text yields a
    // message ending with that ID's full name, and throws it as a NullPointerException instead of
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
