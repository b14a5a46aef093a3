/*
 * Backs a feedback image grid in which an empty string marks the add slot at the end of the list
 * and every other entry is an image source. Glide loads each image source, and its tile shows a
 * delete button. addImg and deleteImg keep the trailing empty entry in place, and getRealData
 * strips it to return only the chosen images.
 */
package com.talromex.fm.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.talromex.fm.GlideApp
import com.talromex.fm.R
import com.talromex.fm.databinding.ItemFeedbackImgBinding
import com.talromex.fm.utils.AppSizeUtils

class UploadImgAdapter : BaseQuickAdapter<String, UploadImgAdapter.ItemVH>() {
    override fun onBindViewHolder(holder: ItemVH, position: Int, item: String?) {
        // The empty entry draws the add placeholder stretched to fit, with square corners and no
        // delete button.
        if (item.isNullOrEmpty()) {
            holder.viewBinding.img.setImageResource(R.mipmap.icon_feedback_empty_img)
            holder.viewBinding.img.setScaleType(ImageView.ScaleType.FIT_XY)
            holder.viewBinding.img.setCornerRadius(0f)
            holder.viewBinding.deleteImg.visibility = View.GONE
        } else {
            GlideApp.with(context)
                .load(item)
                .into(holder.viewBinding.img)
            holder.viewBinding.img.setScaleType(ImageView.ScaleType.CENTER)
            holder.viewBinding.img.setCornerRadius(AppSizeUtils.dp2px(5f).toFloat())
            holder.viewBinding.deleteImg.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
        return ItemVH(ItemFeedbackImgBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class ItemVH(val viewBinding: ItemFeedbackImgBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Returns the non-empty entries in list order, leaving out the placeholder.
     */
    fun getRealData(): List<String> {
        val list = ArrayList<String>()
        for (s in items) {
            if (s.isNotEmpty()) {
                list.add(s)
            }
        }
        return list
    }

    // Inserts before the trailing empty placeholder and keeps at most three entries
    fun addImg(img: String) {
        add(items.size - 1,img)
        // For ["a","b",""], adding "c" gives ["a","b","c",""]; the size is then 4, so index 3, the
        // placeholder, is removed and three images remain.
        if (items.size > 3) {
            removeAt(3)
        }
    }

    fun deleteImg(position: Int) {
        removeAt(position)
        // When the list was full with no placeholder, deleting index 0 of ["a","b","c"] leaves
        // ["b","c"], and "" is appended to restore the add slot: ["b","c",""].
        if (items[items.size - 1].isNotEmpty()) {
            add("")
        }
    }
}
