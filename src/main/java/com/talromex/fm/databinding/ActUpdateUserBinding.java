/*
 * Holds typed references to the nine required child views of the act_update_user layout, whose
 * root is a LinearLayout, so callers avoid repeated lookups. Both inflate overloads build the view
 * tree and pass it to bind, the one place that finds each child by ID and calls the private
 * constructor. bind either returns a fully populated binding or throws, so every public field of
 * an existing instance is non-null.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

/**
 * Each field is final and set once in the private constructor, which only bind calls, so a binding
 * stays tied to the view tree it was built from.
 */
public final class ActUpdateUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final BLTextView logOut;

  @NonNull
  public final View titleBottomView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RelativeLayout updateImgLayout;

  @NonNull
  public final LinearLayout updateNameLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView zhuXiao;

  private ActUpdateUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundedImageView headImg, @NonNull BLTextView logOut,
      @NonNull View titleBottomView, @NonNull TextView tvPhone,
      @NonNull RelativeLayout updateImgLayout, @NonNull LinearLayout updateNameLayout,
      @NonNull TextView userName, @NonNull TextView zhuXiao) {
    this.rootView = rootView;
    this.back = back;
    this.headImg = headImg;
    this.logOut = logOut;
    this.titleBottomView = titleBottomView;
    this.tvPhone = tvPhone;
    this.updateImgLayout = updateImgLayout;
    this.updateNameLayout = updateNameLayout;
    this.userName = userName;
    this.zhuXiao = zhuXiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUpdateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated on its own and its
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUpdateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching happens in
    // the next step instead; when attachToParent is true the parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_update_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUpdateUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was not found; the lookups run in a fixed order and only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.headImg;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.logOut;
      BLTextView logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.title_bottom_view;
      View titleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomView == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.updateImgLayout;
      RelativeLayout updateImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateImgLayout == null) {
        break missingId;
      }

      id = R.id.updateNameLayout;
      LinearLayout updateNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateNameLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.zhuXiao;
      TextView zhuXiao = ViewBindings.findChildViewById(rootView, id);
      if (zhuXiao == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed; a root that is not a LinearLayout
      // fails here with a ClassCastException even though every child was found.
      return new ActUpdateUserBinding((LinearLayout) rootView, back, headImg, logOut,
          titleBottomView, tvPhone, updateImgLayout, updateNameLayout, userName, zhuXiao);
    }
    // Turns the numeric ID into its resource name, e.g. a failure at tv_phone reports that ID's
    // full package-qualified name rather than an integer, so the message says which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
