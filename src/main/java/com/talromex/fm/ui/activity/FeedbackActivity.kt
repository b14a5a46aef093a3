/*
 * Collects feedback text and at least one picked image, then hands both to FeedBackViewModel.
 * initData sets up a wrapping horizontal list backed by UploadImgAdapter and seeds it with one
 * empty entry. Tapping that empty entry opens a single-image gallery picker, and the compressed
 * path it returns is passed to addImg. The submit button checks the text and the adapter's
 * getRealData before calling subFeedBack. setLiveData closes the screen once feedBackSuccess
 * emits.
 */
package com.talromex.fm.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.talromex.fm.R
import com.talromex.fm.adapter.UploadImgAdapter
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.GlideEngine
import com.talromex.fm.base.showToast
import com.talromex.fm.databinding.ActFeedbackBinding
import com.talromex.fm.ui.viewModel.FeedBackViewModel
import com.talromex.fm.utils.AppSizeUtils

/**
 * description : 意见反馈
 */
class FeedbackActivity : BaseActivity() {
    private val bind by lazy { ActFeedbackBinding.inflate(layoutInflater) }
    /**
     * Assigned in initData, and the submit handler reads it, so a submit tap before initData has
     * run would throw UninitializedPropertyAccessException.
     */
    lateinit var uploadImgAdapter: UploadImgAdapter

    /**
     * Scoped to this activity through ViewModelProvider, so the same FeedBackViewModel instance
     * survives configuration changes.
     */
    private val model by lazy { ViewModelProvider(this)[FeedBackViewModel::class.java] }


    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {

    }

    override fun initData() {
        // 初始化图片上传列表
        bind.recyclerView.layoutManager =
            ChipsLayoutManager.newBuilder(this).setOrientation(ChipsLayoutManager.HORIZONTAL).build()
        uploadImgAdapter = UploadImgAdapter()

        // This empty string is the add-image slot, because the img click handler opens the picker
        // only when the tapped item is null or empty.
        uploadImgAdapter.add("")
        bind.recyclerView.adapter = uploadImgAdapter
        // Both spacings are given in dp, 20 and 10, and converted to pixels before the decoration
        // is built.
        bind.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                AppSizeUtils.dp2px(20f),
                AppSizeUtils.dp2px(10f)
            )
        )

        uploadImgAdapter.addOnItemChildClickListener(R.id.deleteImg) { _, _, position ->
            uploadImgAdapter.deleteImg(position)
        }
        uploadImgAdapter.addOnItemChildClickListener(R.id.img) { _, _, position ->
            val path = uploadImgAdapter.items[position]
            // A tap on an entry that already holds a path does nothing here; only the deleteImg
            // child removes it.
            if (path.isNullOrEmpty()) {
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .isPreviewImage(false)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(PictureConfig.SINGLE)
                    .isSingleDirectReturn(true)
                    .isCamera(true)
                    .isCompress(true)
                    .isEnableCrop(false)
                    .circleDimmedLayer(true)
                    .rotateEnabled(false)
                    .scaleEnabled(false)
                    .showCropGrid(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            run {
                                if (result.size > 0) {
                                    val localMedia = result[0]
                                    // Only a compressed result is added, because compressPath is
                                    // the path used; if compression did not happen, the pick is
                                    // dropped without a message.
                                    if (localMedia.isCompressed) {
                                        val compressedPath = localMedia.compressPath
                                        uploadImgAdapter.addImg(compressedPath)
                                    }
                                }
                            }
                        }

                        override fun onCancel() {
                        }

                    })
            }
        }
    }

    override fun setOnClick() {
        bind.back.setOnClickListener { finish() }
        bind.submitButton.setOnClickListener {
            // The check uses isEmpty, not isBlank, so input of only spaces such as "   " passes
            // and is submitted.
            if (bind.inputText.text.isEmpty()) {
                showToast("请输入要反馈的内容")
                return@setOnClickListener
            }
            // The upload rule is tested against getRealData rather than the raw items, because the
            // raw items include the empty add-image slot.
            val realData = uploadImgAdapter.getRealData()
            if (realData.isEmpty()) {
                showToast("至少上传一张图片")
                return@setOnClickListener
            }
            model.subFeedBack(bind.inputText.text.toString(), realData)
        }
    }

    override fun setLiveData() {
        // Any emitted value, whatever its content, shows the success toast and closes the screen.
        model.feedBackSuccess.observe(this) {
            showToast("反馈成功")
            finish()
        }

    }
}
