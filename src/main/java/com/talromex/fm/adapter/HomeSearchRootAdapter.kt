/*
 * Binds search-result rows showing root or affix text and its meaning, plus one of three tag views
 * chosen by the item's type string. The last row loses its divider and gets a 65dp bottom margin
 * so it clears whatever sits below the list.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talromex.fm.bean.SearchRootListBean
import com.talromex.fm.databinding.ItemSerchRootBinding
import com.talromex.fm.utils.AppSizeUtils

class HomeSearchRootAdapter : BaseQuickAdapter<SearchRootListBean, HomeSearchRootAdapter.ItemVH>() {

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: SearchRootListBean?) {
        val binding = holder.viewBinding
        // Holders are recycled, so all three tags are hidden first; otherwise a tag from a
        // previous item would stay visible. A null or unmatched type shows no tag.
        binding.tagRoot.isVisible = false
        binding.tagPrefix.isVisible = false
        binding.tagSuffix.isVisible = false

        // For a null item, toString on the null value yields the text "null".
        binding.wordRoot.text = item?.root_affix.toString()
        binding.content.text = item?.meaning.toString()

        when (item?.type) {
            "词根" -> binding.tagRoot.isVisible = true
            "前缀" -> binding.tagPrefix.isVisible = true
            "后缀" -> binding.tagSuffix.isVisible = true
        }

        // 隐藏最后一条数据的分割线
        if (holder.layoutPosition == items.size - 1) {
            binding.bottomLine.isVisible = false
        } else {
            binding.bottomLine.isVisible = true
        }

        // 实现RecyclerView最后一条底部有Margin
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Other rows get their margin reset to 0 because a recycled holder keeps the 65dp it was
        // given while it was last.
        if (holder.layoutPosition == items.size - 1) {
            layoutParams.bottomMargin = AppSizeUtils.dp2px(65f)
        } else {
            layoutParams.bottomMargin = 0
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemSerchRootBinding.inflate(LayoutInflater.from(context), parent, false)
        return ItemVH(binding)
    }

    class ItemVH(val viewBinding: ItemSerchRootBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
