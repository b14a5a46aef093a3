/*
 * Lists membership price options. onCreateViewHolder inflates an item binding held by ItemVH, and
 * onBindViewHolder fills in the title, the price and a struck-through original price from each
 * PriceListBean.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talromex.fm.bean.VipCenterInfo
import com.talromex.fm.databinding.ItemVipCenterTabBinding

/**
 * 会员价格项，isActive的一项为选中状态
 */
class VipCenterTabAdapter : BaseQuickAdapter<VipCenterInfo.PriceListBean, VipCenterTabAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: VipCenterInfo.PriceListBean?) {
        holder.viewBinding.apply {
            title.text = item?.title
            price.text = item?.price
            oldPrice.text = "¥${item?.original_price}"
            // OR-ing the flag keeps the view's other paint flags; the strike-through is set on
            // every bind and never cleared.
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Compared with true, so a null item counts as not selected.
            layoutLin.isSelected = item?.isActive == true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(ItemVipCenterTabBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class ItemVH(val viewBinding: ItemVipCenterTabBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
