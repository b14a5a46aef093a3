/*
 * Shows a word book as a mixed list of section headers and word rows, with the view type picked
 * from each item's isSection flag. Word rows show spelling, meaning with newlines flattened to
 * spaces, and both phonetic forms, with the meaning hidden behind a mask when isShowParaphrase is
 * false. A bind carrying the payload "1" re-applies only that mask state, so callers can toggle it
 * without a full rebind. Headers are laid out full width, and removeItem also drops a header left
 * with no words under it.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil
import com.talromex.fm.bean.NewBookWordDateBean
import com.talromex.fm.databinding.ItemNewWordsContentBinding
import com.talromex.fm.databinding.ItemNewWordsHeadBinding
import com.talromex.fm.utils.AppSizeUtils

class NewWordAdapter(
    data: List<NewBookWordDateBean.ListBean>
) : BaseMultiItemAdapter<NewBookWordDateBean.ListBean>(data) {
    companion object {
        /**
         * These values are both the registered view types and what onItemViewType returns.
         */
        const val ITEM_TYPE = 0
        const val SECTION_TYPE = 1
    }

    init {
        addItemType(
            ITEM_TYPE,
            ItemVH::class.java,
            object : OnMultiItemAdapterListener<NewBookWordDateBean.ListBean, ItemVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVH {
                    val binding = ItemNewWordsContentBinding.inflate(LayoutInflater.from(context), parent, false)
                    return ItemVH(binding)
                }

                override fun onBind(
                    holder: ItemVH,
                    position: Int,
                    item: NewBookWordDateBean.ListBean?
                ) {
                    holder.viewBinding.apply {
                        word.text = item?.word.toString()
                        paraphrase.text = item?.meaning?.replace("\n", " ").toString()
                        enSymbols.text = "/${item?.syllable_en}/"
                        usSymbols.text = "/${item?.syllable_us}/"
                        // Only an explicit false hides the meaning; true, or a null item, shows
                        // it.
                        if (item?.isShowParaphrase == false) {
                            mask.isVisible = true
                            paraphrase.isVisible = false
                        } else {
                            // true显示，false不显示
                            mask.isInvisible = true
                            paraphrase.isVisible = true
                        }
                    }

                    // 实现RecyclerView最后一条底部有Margin
                    val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    // Non-last rows are reset to 0 because recycled holders keep the 100dp margin
                    // from when they were last.
                    if (holder.layoutPosition == items.size - 1) {
                        layoutParams.bottomMargin = AppSizeUtils.dp2px(100f)
                    } else {
                        layoutParams.bottomMargin = 0
                    }

                    // The divider is made invisible when the next item is a header, so a section's
                    // last word has no line above the next title; the final row keeps its divider.
                    if (holder.layoutPosition < items.size - 1) {
                        if (items[holder.layoutPosition+1].isSection) {
                            holder.viewBinding.contentBottomLine.isInvisible = true
                        } else {
                            holder.viewBinding.contentBottomLine.isVisible = true
                        }
                    } else {
                        holder.viewBinding.contentBottomLine.isVisible = true
                    }
                }

                override fun onBind(
                    holder: ItemVH,
                    position: Int,
                    item: NewBookWordDateBean.ListBean?,
                    payloads: List<Any>
                ) {
                    // Only a first payload equal to "1" takes this short path; any other payload,
                    // or none, falls through to the full bind.
                    if (payloads.isNotEmpty() && payloads[0] == "1") {
                        holder.viewBinding.apply {
                            if (item?.isShowParaphrase == false) {
                                mask.isVisible = true
                                paraphrase.isVisible = false
                            } else {
                                // true显示，false不显示
                                mask.isInvisible = true
                                paraphrase.isVisible = true
                            }
                        }
                    } else {
                        super.onBind(holder, position, item, payloads)
                    }
                }
            }
        )

            .addItemType(
                SECTION_TYPE,
                HeaderVH::class.java,
                object : OnMultiItemAdapterListener<NewBookWordDateBean.ListBean, HeaderVH> {
                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): HeaderVH {
                        val binding = ItemNewWordsHeadBinding.inflate(LayoutInflater.from(context), parent, false)
                        return HeaderVH(binding)
                    }

                    override fun onBind(
                        holder: HeaderVH,
                        position: Int,
                        item: NewBookWordDateBean.ListBean?
                    ) {
                        holder.viewBinding.itemHead.text = item?.sectionTitle
                    }

                    // Tells the base adapter that header rows span all columns.
                    override fun isFullSpanItem(itemType: Int): Boolean {
                        return true
                    }
                }
            )

        onItemViewType { position: Int, list: List<NewBookWordDateBean.ListBean> ->
            if (list[position].isSection) {
                SECTION_TYPE
            } else {
                ITEM_TYPE
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // FullSpanUtil is given SECTION_TYPE here and again as each view attaches, so header rows
        // are laid out across the full width.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, SECTION_TYPE)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        FullSpanUtil.onViewAttachedToWindow(holder, this, SECTION_TYPE)
    }

    /**
     * 移除 Item
     */
    fun removeItem(position: Int) {
        // Reads the item before position, so position must be at least 1.
        val isSection = items[position-1].isSection
        // A word at the end of the list counts as followed by a section. Example: in [H1, a, H2,
        // b], removeItem(1) sees H1 before and H2 after, removes a then H1, leaving [H2, b];
        // removeItem(3) sees H2 before and the end after, leaving [H1, a].
        val isNextSection = if (position < items.size -1) {
            items[position + 1].isSection
        } else {
            true
        }

        // The word goes first, so position - 1 still points at its header for the second removal.
        removeAt(position)
        if (isSection && isNextSection) {
            removeAt(position - 1)
        }
    }

    class ItemVH(val viewBinding: ItemNewWordsContentBinding) : RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: ItemNewWordsHeadBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
