/*
 * Binds a list of words built from root and affix parts, with one row per word. Each row shows the
 * parts joined by grey bold dots, tints any part equal to a current affix in main_color, and adds
 * the meaning and a word-book icon. setCurrentAffix only stores the affix string, so it must be
 * set before rows are bound or refreshed to change the highlighting. A "1" payload rebinds only
 * the icon and leaves the styled word text untouched.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talromex.fm.R
import com.talromex.fm.bean.SearchRootAffixBean
import com.talromex.fm.databinding.ItemRootWordBinding
import com.talromex.fm.utils.AppSizeUtils

class SearchRootWordAdapter :
    BaseQuickAdapter<SearchRootAffixBean.WordsBean, SearchRootWordAdapter.ItemVH>() {
    private var currentAffix: String = ""

    override fun onBindViewHolder(holder: ItemVH, position: Int, item: SearchRootAffixBean.WordsBean?) {
        val viewBinding = holder.viewBinding
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams

        // The last row hides its divider and gets a 50dp bottom margin; the else branch resets
        // both because a recycled holder keeps whatever its previous binding set.
        if (holder.layoutPosition == items.size - 1) {
            viewBinding.bottomLine.visibility = View.GONE
            layoutParams.bottomMargin = AppSizeUtils.dp2px(50f)
        } else {
            viewBinding.bottomLine.visibility = View.VISIBLE
            layoutParams.bottomMargin = 0
        }

        item?.let {
            val wordSpans: SpanUtils = SpanUtils.with(viewBinding.word)

            for (i in 0 until it.word_arr.size) {
                wordSpans.append(it.word_arr[i])
                // Parts matching one of the current affixes are highlighted
                var isMain: Boolean = false
                // The affix string is split on the full-width comma and its hyphens are removed,
                // so "-spect-，-ion" yields "spect" and "ion"; each part must equal one of these
                // exactly, case included.
                for (affix in currentAffix.split("，").map { it.replace("-", "") }) {
                    if (affix.equals(it.word_arr[i])) {
                        isMain = true
                        break
                    }
                }
                if (isMain) {
                    // SpanUtils applies a style to the segment appended just before it, so this
                    // colours only the current part, not the whole text.
                    wordSpans.setForegroundColor(ColorUtils.getColor(R.color.main_color))
                }else{
                    wordSpans.setForegroundColor(Color.parseColor("#000000"))
                }
                // Separators go only between parts, so ["in","spect","ion"] becomes in·spect·ion
                // with no trailing dot.
                if (i < it.word_arr.size - 1) {
                    wordSpans.append("·").setBold()
                        .setForegroundColor(ColorUtils.string2Int("#D6D6D6"))
                }
            }
            // create() builds the spanned text and puts it into the word view passed to with().
            wordSpans.create()

            viewBinding.wordMean.text = it.meaning

            if(it.isIs_word_book){
                viewBinding.img.setImageResource(R.mipmap.icon_add_to_word)
            }else{
                viewBinding.img.setImageResource(R.mipmap.icon_add_to_new_word)
            }
        }
    }

    override fun onBindViewHolder(
        holder: ItemVH,
        position: Int,
        item: SearchRootAffixBean.WordsBean?,
        payloads: List<Any>
    ) {
        // Payload "1" only swaps the icon from the isIs_word_book flag; any other payload, or
        // none, falls through to a full bind.
        if (payloads.isNotEmpty() && "1" == payloads[0]) {
            val viewBinding = holder.viewBinding
            if (item != null && item.isIs_word_book) {
                viewBinding.img.setImageResource(R.mipmap.icon_add_to_word)
            } else {
                viewBinding.img.setImageResource(R.mipmap.icon_add_to_new_word)
            }
        } else {
            super.onBindViewHolder(holder, position, item, payloads)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(
            ItemRootWordBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    class ItemVH(val viewBinding: ItemRootWordBinding) : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Only stores the value; rows already on screen keep their old highlighting until they are
     * rebound.
     */
    fun setCurrentAffix(currentAffix: String) {
        this.currentAffix = currentAffix
    }
}
