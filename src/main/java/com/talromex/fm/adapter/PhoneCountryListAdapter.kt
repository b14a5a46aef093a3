/*
 * Lists countries with their names and dialing codes, showing a letter heading above the first row
 * of each group. A row counts as first when its position equals the first index whose uppercased
 * letters start with the same character code as its own. setType("personal_info") hides the
 * dialing code, and updateList submits a new list to the base adapter.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.talromex.fm.R
import com.talromex.fm.bean.PhoneCountryBean
import java.util.Locale

class PhoneCountryListAdapter : BaseQuickAdapter<PhoneCountryBean.Country, QuickViewHolder>(){

    private var mType: String? = null

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: PhoneCountryBean.Country?
    ) {
        val tvUserName: TextView = holder.getView(R.id.tv_user_name)
        val tvArea: TextView = holder.getView(R.id.tv_area)
        val tag: TextView = holder.getView(R.id.tag)

        // INVISIBLE rather than GONE, so the row keeps the same layout with or without the code.
        if ("personal_info" == mType) {
            tvArea.visibility = View.INVISIBLE
        } else {
            tvArea.visibility = View.VISIBLE
        }

        // 根据position获取首字母以及显示的内容
        val layoutPosition = holder.layoutPosition
        val section = getSectionForPosition(layoutPosition)
        // 如果当前位置等于该分类首字母的索引位置，则认位是第一次出现
        if (layoutPosition == getPositionForSection(section)) {
            tag.visibility = View.VISIBLE
            // The group whose letters are "#" gets a fixed heading text instead of the symbol
            // itself.
            if ("#" == items[layoutPosition].letters) {
                tag.text = "常用"
            } else {
                tag.text = items[layoutPosition].letters
            }
        } else {
            tag.visibility = View.GONE
        }
        // Any "#" characters in the zh name are stripped before display.
        tvUserName.text = items[layoutPosition].zh.replace("#", "")
        tvArea.text = "+${items[layoutPosition].code}"

    }

    override fun onCreateViewHolder(
        context: Context,
        viewGroup: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.item_phone_country_list, viewGroup)
    }

    /**
     * 根据索引获取ASCII码
     * 索引是首字母的索引
     */
    fun getSectionForPosition(position: Int): Int {
        // Returns the character code of the first letter exactly as stored, with no case change;
        // an empty letters string throws here.
        return items[position].letters[0].code
    }

    /**
     * 根据分类的首字母获取其第一次出现在列表中的位置 (同sectionForPosition相反)
     */
    fun getPositionForSection(section: Int): Int {
        // Linear scan over all items on each bind; returns -1 when no item's uppercased first
        // letter has the given code.
        for (i in 0 until itemCount) {
            val sortStr = items[i].letters
            val firstChar = sortStr.uppercase(Locale.getDefault())[0]
            if (firstChar.code == section) {
                return i
            }
        }
        return -1
    }

    fun setType(type: String?) {
        this.mType = type
    }

    fun updateList(list: List<PhoneCountryBean.Country>) {
        submitList(list)
    }
}
