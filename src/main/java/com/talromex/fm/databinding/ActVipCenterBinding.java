/*
 * Caches typed references to the seventeen required child views of the act_vip_center layout,
 * whose root is a RelativeLayout. Callers get an instance from either inflate overload or from
 * bind on an existing view; both inflate paths end in bind, which finds each child by ID in a
 * fixed order and only then runs the private constructor. An instance therefore never has a null
 * field, and a layout that lacks any listed ID yields an exception instead of a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLRelativeLayout;
import com.talromex.fm.R;

public final class ActVipCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout bottomPayLayout;

  @NonNull
  public final RoundedImageView head;

  @NonNull
  public final TextView memberBenefits;

  @NonNull
  public final TextView oldPrice;

  /**
   * Typed as the library's BLRelativeLayout rather than a plain RelativeLayout, so the view found
   * at this ID in bind must be that class or a subclass, or the assignment there throws a
   * ClassCastException.
   */
  @NonNull
  public final BLRelativeLayout pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView vipExpire;

  @NonNull
  public final ImageView vipNameTag;

  /**
   * The binding sets no adapter or layout manager on this list, so whoever uses the binding has to
   * supply both before the list can lay out any items.
   */
  @NonNull
  public final RecyclerView vipTabList;

  @NonNull
  public final ImageView vipTag;

  @NonNull
  public final ImageView wechatCheck;

  @NonNull
  public final LinearLayout wechatLayout;

  private ActVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView alipayCheck,
      @NonNull LinearLayout alipayLayout, @NonNull ImageView back,
      @NonNull RelativeLayout bottomPayLayout, @NonNull RoundedImageView head,
      @NonNull TextView memberBenefits, @NonNull TextView oldPrice, @NonNull BLRelativeLayout pay,
      @NonNull TextView price, @NonNull View statusBar, @NonNull TextView userName,
      @NonNull TextView vipExpire, @NonNull ImageView vipNameTag,
      @NonNull RecyclerView vipTabList, @NonNull ImageView vipTag, @NonNull ImageView wechatCheck,
      @NonNull LinearLayout wechatLayout) {
    this.rootView = rootView;
    this.alipayCheck = alipayCheck;
    this.alipayLayout = alipayLayout;
    this.back = back;
    this.bottomPayLayout = bottomPayLayout;
    this.head = head;
    this.memberBenefits = memberBenefits;
    this.oldPrice = oldPrice;
    this.pay = pay;
    this.price = price;
    this.statusBar = statusBar;
    this.userName = userName;
    this.vipExpire = vipExpire;
    this.vipNameTag = vipNameTag;
    this.vipTabList = vipTabList;
    this.vipTag = vipTag;
    this.wechatCheck = wechatCheck;
    this.wechatLayout = wechatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: with a null parent and no attaching, the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while leaving the tree
    // detached; the explicit addView then attaches it only when requested, and it requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.act_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipCenterBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break out of the labeled block, it still
    // holds the ID that came back null; the statements after the block run only on that failure
    // path.
    int id;
    missingId: {
      id = R.id.alipay_check;
      // The lookup searches the views below rootView, never rootView itself, and returns null when
      // rootView has no children to search.
      ImageView alipayCheck = ViewBindings.findChildViewById(rootView, id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.alipayLayout;
      LinearLayout alipayLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomPayLayout;
      RelativeLayout bottomPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPayLayout == null) {
        break missingId;
      }

      id = R.id.head;
      RoundedImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.memberBenefits;
      TextView memberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefits == null) {
        break missingId;
      }

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.pay;
      BLRelativeLayout pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_expire;
      TextView vipExpire = ViewBindings.findChildViewById(rootView, id);
      if (vipExpire == null) {
        break missingId;
      }

      id = R.id.vip_name_tag;
      ImageView vipNameTag = ViewBindings.findChildViewById(rootView, id);
      if (vipNameTag == null) {
        break missingId;
      }

      id = R.id.vipTabList;
      RecyclerView vipTabList = ViewBindings.findChildViewById(rootView, id);
      if (vipTabList == null) {
        break missingId;
      }

      id = R.id.vipTag;
      ImageView vipTag = ViewBindings.findChildViewById(rootView, id);
      if (vipTag == null) {
        break missingId;
      }

      id = R.id.wechat_check;
      ImageView wechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheck == null) {
        break missingId;
      }

      id = R.id.wechatLayout;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the inflated root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActVipCenterBinding((RelativeLayout) rootView, alipayCheck, alipayLayout, back,
          bottomPayLayout, head, memberBenefits, oldPrice, pay, price, statusBar, userName,
          vipExpire, vipNameTag, vipTabList, vipTag, wechatCheck, wechatLayout);
    }
    // Reports the failure as a NullPointerException carrying the resource name, e.g. if old_price
    // were absent the message ends with that ID's full name; because checking stops at the first
    // gap, any later missing IDs go unreported until that one is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
