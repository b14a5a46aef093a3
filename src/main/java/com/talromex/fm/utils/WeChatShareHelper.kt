/*
 * Sends text, images and web links to WeChat through one IWXAPI handle, which is created and
 * registered when the helper is constructed so every share call can go straight to sendReq. Image
 * and link shares decode a file into a bitmap, shrink it to a square thumbnail and PNG-encode that
 * as thumbData. Each request carries the current time in milliseconds as its transaction and a
 * scene that defaults to a one-to-one chat.
 */
package com.talromex.fm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

class WeChatShareHelper(private val context: Context) {
    private val api: IWXAPI

    companion object {
        private const val WECHAT_APP_ID = "YOUR_WECHAT_APP_ID"
        /**
         * Thumbnail edge in pixels. Both sides are forced to this value, so a non-square source is
         * stretched rather than cropped.
         */
        private val THUMB_SIZE = 150
    }

    init {
        // The third argument turns on signature checking. registerApp runs here so that no share
        // can be sent before registration.
        api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, true)
        api.registerApp(WECHAT_APP_ID)
    }


    fun shareText(
        text: String,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        val msg = WXMediaMessage()
        msg.title = text
        msg.description = text
        msg.mediaObject = WXTextObject(text)
        req.message = msg
        req.scene = scene
        api.sendReq(req)
    }


    fun shareImage(
        imagePath: String,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        val bitmap = BitmapFactory.decodeFile(imagePath)
        val imgObj = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = imgObj
        // Filtering (true) smooths the downscale. The scaled copy is made before the source is
        // recycled because a recycled bitmap can no longer be read.
        val thumbBmp = Bitmap.createScaledBitmap(
            bitmap,
            THUMB_SIZE, THUMB_SIZE, true
        )
        bitmap.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp,true)
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            message = msg
            this.scene = scene
        }
        api.sendReq(req)
    }


    fun shareWebPage(
        webPageUrl: String,
        title: String,
        description: String,
        thumbPath: String,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        val bitmap = BitmapFactory.decodeFile(thumbPath)
        val webpage = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = webpage
        msg.title = title
        msg.description = description
        val thumbBmp = Bitmap.createScaledBitmap(
            bitmap,
            THUMB_SIZE, THUMB_SIZE, true
        )
        bitmap.recycle()
        msg.thumbData = bmpToByteArray(thumbBmp,true)
        val webpageObj = WXWebpageObject().apply {
            webpageUrl = webPageUrl
        }
        msg.mediaObject = webpageObj
        val req = SendMessageToWX.Req().apply {
            transaction = System.currentTimeMillis().toString()
            message = msg
            this.scene = scene
        }
        api.sendReq(req)
    }


   /**
    * Compresses to PNG, where the quality of 100 has no effect because PNG is lossless. When
    * needRecycle is set, the bitmap is recycled only after compress has finished reading it.
    */
   private fun bmpToByteArray(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bitmap.recycle()
        }
        val result = output.toByteArray()
        try {
            // Closing a ByteArrayOutputStream has no effect, and toByteArray above has already
            // copied the bytes out.
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }
}
