/*
 * Gives the PictureSelector gallery its image loading through the app's Glide API. Previews use
 * plain loads, while folder covers and grid cells get fixed-size, center-cropped thumbnails.
 */
package com.talromex.fm.base

import android.content.Context
import android.widget.ImageView
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView
import com.talromex.fm.GlideApp

/**
 * PictureSelector的图片加载，用Glide
 */
object GlideEngine : ImageEngine {

    /**
     * Returns the singleton itself, for callers that expect a factory call.
     */
    fun createGlideEngine() = this

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        GlideApp.with(context).load(url).into(imageView)
    }

    // 预览大图，长图也显示在imageView中
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // The long-image view and the completion callback go unused, so every preview, long images
        // included, loads straight into imageView.
        loadImage(context, url, imageView)
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded as a bitmap sized to 180×180 px before cropping; grid cells
        // use 200×200.
        GlideApp.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        GlideApp.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
