/*
 * Shows a membership purchase screen whose price grid, current price and user header are all
 * filled from the view model's payInfo LiveData, which initData requests and every successful
 * payment requests again. Tapping a grid item marks it active and copies its month count into
 * payMonth, and the two payment rows set payType. The pay button sends payMonth to the view
 * model's WeChat or Alipay call, and the order data it returns through LiveData starts the
 * matching payment SDK. Alipay reports through a listener and WeChat through an EventBus event
 * with code 1118481. On success both paths set the VIP flag, post event code 2236962 and reload
 * payInfo.
 */
package com.talromex.fm.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.GlideApp
import com.talromex.fm.R
import com.talromex.fm.adapter.GridSpacingItemDecoration
import com.talromex.fm.adapter.VipCenterTabAdapter
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.base.showToast
import com.talromex.fm.bean.Event
import com.talromex.fm.databinding.ActVipCenterBinding
import com.talromex.fm.ui.viewModel.VipCenterViewModel
import com.talromex.fm.utils.AliPayUtils
import com.talromex.fm.utils.AppSizeUtils
import com.talromex.fm.utils.EventBusWrapper
import com.talromex.fm.utils.UserInfoUtil
import com.talromex.fm.utils.WXPayUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipCenterActivity : BaseActivity() {

    private val bind by lazy { ActVipCenterBinding.inflate(layoutInflater) }

    private val model by lazy {
        ViewModelProvider(this)[VipCenterViewModel::class.java]
    }

    val adapter by lazy {
        VipCenterTabAdapter()
    }

    /**
     * Month count of the selected price item, which is what the pay button sends. It stays 0 until
     * an active item arrives from payInfo or the user taps an item.
     */
    private  var payMonth = 0;
    // 支付类型 0支付宝 1微信
    private var payType = 0


    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarDarkFont(true)
            statusBarView(bind.statusBar)
            init()
        }
        // Called once here so the check icons match the default payType 0 (Alipay) before the user
        // taps either row.
        setPayType()

        //添加删除线
        bind.oldPrice.paintFlags = bind.oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG;
    }

    override fun initData() {
        // 创建GridLayoutManager，设置列数为3
        val layoutManager = GridLayoutManager(this, 3)
        bind.vipTabList.layoutManager = layoutManager

        // 添加列表项的间距样式
        val itemDecoration = GridSpacingItemDecoration(3, AppSizeUtils.dp2px(16f), false)
        bind.vipTabList.addItemDecoration(itemDecoration)
        bind.vipTabList.adapter = adapter

        // Only starts the request; the data comes back through the payInfo observer in
        // setLiveData.
        model.payInfo()
    }

    override fun setLiveData() {

        model.payInfo.observe(this) {

            // With an empty priceList the grid, price texts and bottomPayLayout are left as they
            // were, so the pay bar only shows once some item arrives marked active.
            if (it.priceList.isNotEmpty()) {

                // 显示被选中价格项的信息
                for (bean in it.priceList) {
                    // Each active item overwrites payMonth and the price texts, so if several are
                    // active the last one in list order is the one shown and paid for.
                    if (bean.isActive) {
                        payMonth = bean.month
                        bind.price.text = bean.price
                        bind.oldPrice.text = "¥ ${bean.original_price}"
                        bind.bottomPayLayout.visibility = View.VISIBLE
                    }
                }

                adapter.submitList(it.priceList)
            }

            bind.userName.text = it.userInfo.name

            // 头像
            if (it.userInfo.head_img.isNotEmpty()) {
                // The avatar is loaded only for a non-empty URL, so an empty head_img keeps
                // whatever the view already shows.
                GlideApp.with(this)
                        .load(it.userInfo.head_img)
                        .into(bind.head)
            }

            // 该用户是否会员
            if (it.userInfo.isIs_vip) {
                // Members get a gold 2dp border, both VIP tags and their expiry text; the else
                // branch resets every one of these views, so a refresh after payment switches the
                // header cleanly.
                bind.head.setBorderColor(ColorUtils.string2Int("#FDD888"))
                bind.head.setBorderWidth(AppSizeUtils.dp2px(2f).toFloat());
                bind.vipTag.visibility = View.VISIBLE
                bind.vipNameTag.visibility = View.VISIBLE
                bind.vipExpire.text = it.userInfo.vip_expire
            } else {
                bind.head.setBorderColor(ColorUtils.string2Int("#FFFFFF"))
                bind.head.setBorderWidth(AppSizeUtils.dp2px(2f).toFloat());
                bind.vipTag.visibility = View.INVISIBLE
                bind.vipNameTag.visibility = View.GONE
                bind.vipExpire.text = "当前尚未开通会员"
            }
        }

        //微信支付回调
        model.wxPayEntry.observe(this) {
            // Only hands the order fields to the WeChat SDK; the outcome arrives later in
            // wxPaySuccess, not here.
            WXPayUtil.doPay(this, it.appid, it.partnerid, it.prepayid, it.noncestr, it.timestamp, it.sign);
        }

        //阿里支付回调
        model.alipayVipData.observe(this) {
            // A new AliPayUtils is built for each order that arrives.
            val aliPay = AliPayUtils(this)
            //使用订单参数发起支付
            aliPay.pay(it.orderStr, object : AliPayUtils.PayListener {
                override fun onSuccess() {
                    // Reloading payInfo redraws the header in its member state, while isVip and
                    // the 2236962 event pass the new status to the rest of the app.
                    model.payInfo()
                    UserInfoUtil.isVip(true)
                    // 发送更新状态
                    EventBusWrapper.post(Event(2236962, true))
                    showToast("支付成功")
                }

                override fun onFailure() {
                    showToast("支付失败")
                }
            })
        }
    }

    override fun setOnClick() {
        bind.back.noDoubleClickListener {
            finish()
        }

        adapter.setOnItemClickListener { _, _, position ->

            // 设置下被选中的数据
            for (i in 0..<adapter.items.size) {
                // Only the tapped item stays active. For example, tapping position 2 in a
                // three-item list leaves isActive as false, false, true, and payMonth takes item
                // 2's month.
                adapter.items[i].isActive = i == position
            }

            payMonth = adapter.items[position].month

            bind.price.text = adapter.items[position].price
            bind.oldPrice.text = "¥ ${adapter.items[position].original_price}"


            // A full refresh is needed because the isActive flags were changed in place rather
            // than through submitList, so the adapter has no diff to notice.
            adapter.notifyDataSetChanged()

        }


        bind.alipayLayout.noDoubleClickListener {
            payType = 0
            setPayType()
        }

        bind.wechatLayout.noDoubleClickListener {
            payType = 1
            setPayType()
        }

        // 会员权益
        bind.memberBenefits.noDoubleClickListener {
            val context: Context = this
            val intent = Intent(context, MemberBenefitsActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        // 支付
        bind.pay.noDoubleClickListener {
            // Any payType other than 1 goes to Alipay.
            if (payType == 1) {
                // 微信支付
                model.wechatVip(payMonth)
            } else {
                // 支付宝支付
                model.alipayVip(payMonth)
            }
        }
    }

    private fun setPayType() {
        // payType 0 checks Alipay and any other value checks WeChat, matching the branch taken by
        // the pay button.
        if (payType == 0) {
            bind.alipayCheck.setImageResource(R.mipmap.icon_vip_check_select)
            bind.wechatCheck.setImageResource(R.mipmap.icon_vip_check_unselect)
        } else {
            bind.alipayCheck.setImageResource(R.mipmap.icon_vip_check_unselect)
            bind.wechatCheck.setImageResource(R.mipmap.icon_vip_check_select)
        }
    }

    // 微信支付结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wxPaySuccess(event: Event<Boolean>) {
        // Events with other codes are ignored; data true means the payment succeeded and false
        // means it failed.
        if (event.code == 1118481) {
            if (event.data) {
                showToast("支付成功")
                UserInfoUtil.isVip(true)
                // 发送更新状态
                EventBusWrapper.post(Event(2236962, true))
                model.payInfo()
            } else {
                showToast("支付失败")
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        // Returns true to opt into EventBus registration, which wxPaySuccess needs in order to
        // receive events.
        return true
    }
}
