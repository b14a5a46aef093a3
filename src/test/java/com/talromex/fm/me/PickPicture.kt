package com.talromex.fm.me

import android.app.Activity
import android.view.View
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Taps [slot], which opens PictureSelector, and hands its result listener a PNG made here, compressed
 * as the picker would return it, in place of a person picking one.
 */
fun pickPicture(activity: Activity, slot: View, name: String): File {
    val file = File(activity.filesDir, name)
    ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file)
    Thread.sleep(810) // PictureSelector ignores an opening within 800 ms of the last one
    PictureSelectionConfig.listener = null
    slot.performClick()
    assertEquals(PictureSelectorActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
        isCompressed = true
        compressPath = file.path
    }))
    return file
}
