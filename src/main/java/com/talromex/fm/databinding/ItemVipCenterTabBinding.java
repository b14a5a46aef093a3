/*
 * Binds the item_vip_center_tab layout to typed fields. The root is a RelativeLayout holding a
 * BLLinearLayout, two ImageViews and five TextViews. inflate inflates the layout and passes the
 * root to bind. bind resolves all eight children in a fixed order, storing each id in the shared
 * id variable before its lookup. The first null result exits the labeled block, and bind throws a
 * NullPointerException naming that id. Only when all eight children are found does bind cast the
 * root and call the private constructor, so every public field of a returned binding is non-null.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.talromex.fm.R;

public final class ItemVipCenterTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The BLLinearLayout container, checked first in bind.
   */
  @NonNull
  public final BLLinearLayout layoutLin;

  @NonNull
  public final ImageView newUser;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceLeft;

  @NonNull
  public final TextView priceSub;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView yearUser;

  private ItemVipCenterTabBinding(@NonNull RelativeLayout rootView,
      @NonNull BLLinearLayout layoutLin, @NonNull ImageView newUser, @NonNull TextView oldPrice,
      @NonNull TextView price, @NonNull TextView priceLeft, @NonNull TextView priceSub,
      @NonNull TextView title, @NonNull ImageView yearUser) {
    this.rootView = rootView;
    this.layoutLin = layoutLin;
    this.newUser = newUser;
    this.oldPrice = oldPrice;
    this.price = price;
    this.priceLeft = priceLeft;
    this.priceSub = priceSub;
    this.title = title;
    this.yearUser = yearUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so only layout params come from the parent; attaching is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_center_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_lin;
      // Eight lookups run in sequence. If only title is missing, the first six succeed, id is then
      // set to R.id.title, and the exception names title; anything after title is never looked up.
      BLLinearLayout layoutLin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLin == null) {
        break missingId;
      }

      id = R.id.newUser;
      // The assignment checks the view's type, so a view with this id that is not an ImageView
      // throws ClassCastException instead of breaking out.
      ImageView newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_left;
      TextView priceLeft = ViewBindings.findChildViewById(rootView, id);
      if (priceLeft == null) {
        break missingId;
      }

      id = R.id.price_sub;
      TextView priceSub = ViewBindings.findChildViewById(rootView, id);
      if (priceSub == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearUser;
      ImageView yearUser = ViewBindings.findChildViewById(rootView, id);
      if (yearUser == null) {
        break missingId;
      }

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new ItemVipCenterTabBinding((RelativeLayout) rootView, layoutLin, newUser, oldPrice,
          price, priceLeft, priceSub, title, yearUser);
    }
    // Reached only through a break, so id holds the id of the first missing child; getResourceName
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
