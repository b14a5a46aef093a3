/*
 * Shows search results as two row kinds, chosen per position by onItemViewType: a full-span header
 * row with the meaning and a word-book icon, and a normal row with the word and meaning. Both the
 * view-type choice and the highlighting read searchKey and the constructor's type. Headers and
 * highlighting therefore appear only when type is 1 and setSearchKey was called before the rows
 * are bound. With type 1, normal rows draw the word in grey and the first case-insensitive match
 * of the key in black. Both row kinds give the last position a 65dp bottom margin, and a "1"
 * payload refreshes only the header icon.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.talromex.fm.R
import com.talromex.fm.bean.SearchWordBean
import com.talromex.fm.databinding.ItemSearchWordTypeFirstBinding
import com.talromex.fm.databinding.ItemSearchWordTypeNomalBinding
import com.talromex.fm.utils.AppSizeUtils
import java.util.Locale

class SearchWordAdapter(
    data: List<SearchWordBean>,
    type: Int
) : BaseMultiItemAdapter<SearchWordBean>(data) {

    /**
     * Set only through setSearchKey; rows that are already bound do not pick up a new value until
     * they are rebound.
     */
    private var searchKey: String = ""

    companion object {
        const val ITEM_TYPE = 0
        const val SECTION_TYPE = 1
    }

    init {
        addItemType(
            ITEM_TYPE,
            ItemVH::class.java,
            object :
                OnMultiItemAdapterListener<SearchWordBean, ItemVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemVH {
                    return ItemVH(
                        ItemSearchWordTypeNomalBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: ItemVH, position: Int, item: SearchWordBean?) {
                    val binding = holder.viewBinding
                    // Line breaks in the meaning become spaces so it reads as one run of text in
                    // the row.
                    binding.meaning.text = item?.meaning?.replace("\n", " ").toString()
                    if (type == 1) {
                        binding.word.setTextColor(Color.parseColor("#B6B6B6"))
                        // Matching lowercases both strings with Locale.ROOT, but the span indexes
                        // apply to the original word: for word "Apple" and key "app", indexOf
                        // gives 0, so "App" turns black and "le" stays grey.
                        val startIndex: Int =
                            item!!.word.lowercase(Locale.ROOT)
                                .indexOf(searchKey.lowercase(Locale.ROOT))
                        // If the key is not found, startIndex is -1 and the word is shown without
                        // a span, all in grey.
                        if (startIndex >= 0) {
                            val stringBuilder =
                                SpannableStringBuilder(item.word)
                            stringBuilder.setSpan(
                                ForegroundColorSpan(Color.parseColor("#000000")),
                                startIndex,
                                startIndex + searchKey.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            binding.word.setText(stringBuilder)
                        } else {
                            binding.word.setText(item.word.toString())
                        }
                    } else {
                        binding.word.setText(item?.word.toString())
                    }


                    val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    // The last row gets 65dp of extra bottom space; the margin is reset to 0
                    // otherwise because holders are reused across positions.
                    if (holder.layoutPosition == items.size - 1) {
                        layoutParams.bottomMargin = AppSizeUtils.dp2px(65f)
                    } else {
                        layoutParams.bottomMargin = 0
                    }
                }
            }).addItemType(SECTION_TYPE, HeaderVH::class.java,
            object :
                OnMultiItemAdapterListener<SearchWordBean, HeaderVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): HeaderVH {
                    return HeaderVH(
                        ItemSearchWordTypeFirstBinding.inflate(
                            LayoutInflater.from(context),
                            parent,
                            false
                        )
                    )
                }

                override fun onBind(holder: HeaderVH, position: Int, item: SearchWordBean?) {
                    val binding = holder.viewBinding
                    binding.word.setText(item?.word.toString())
                    binding.meaning.setText(item?.meaning.toString())

                    // The add icon reflects the item's isIs_word_book flag, and a null item shows
                    // the not-added icon.
                    if(item!=null && item.isIs_word_book){
                        binding.addWord.setImageResource(R.mipmap.icon_add_to_word)
                    }else{
                        binding.addWord.setImageResource(R.mipmap.icon_add_to_new_word)
                    }

                    val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
                    if (holder.layoutPosition == items.size - 1) {
                        layoutParams.bottomMargin = AppSizeUtils.dp2px(65f)
                    } else {
                        layoutParams.bottomMargin = 0
                    }
                }

                override fun onBind(
                    holder: HeaderVH,
                    position: Int,
                    item: SearchWordBean?,
                    payloads: List<Any>
                ) {
                    // Payload "1" marks a word-book change and only swaps the icon; other payloads
                    // go to the default handling, which does a full bind.
                    if (payloads.isNotEmpty() && "1" == payloads[0]) {
                        val viewBinding = holder.viewBinding
                        if (item != null && item.isIs_word_book) {
                            viewBinding.addWord.setImageResource(R.mipmap.icon_add_to_word)
                        } else {
                            viewBinding.addWord.setImageResource(R.mipmap.icon_add_to_new_word)
                        }
                    } else {
                        super.onBind(holder, position, item, payloads)
                    }
                }

                // Returning true makes header rows span every column when the list uses a grid or
                // staggered layout.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }
            }) .onItemViewType { position, list ->
            // An exact match of the search key is shown as the header item
            if (type == 1 && searchKey.lowercase(Locale.ROOT).equals(list[position].word.lowercase(
                    Locale.ROOT))) {
                // Both sides are lowercased with Locale.ROOT, so key "apple" makes a row with word
                // "Apple" a header; when type is not 1, every row falls to ITEM_TYPE.
                return@onItemViewType SECTION_TYPE
            } else {

                return@onItemViewType ITEM_TYPE
            }
        }
        searchKey = ""
    }

    class ItemVH(val viewBinding: ItemSearchWordTypeNomalBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class HeaderVH(val viewBinding: ItemSearchWordTypeFirstBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Does not refresh anything, so call it before setting or notifying the list; onItemViewType
     * and the highlight read the key only while binding.
     */
    fun setSearchKey(key: String) {
        searchKey = key
    }
}
