/*
 * Lets the signed-in user change their nickname and avatar, sign out, or cancel their account, and
 * shows their current details. Each onResume asks LoginViewModel for the user info, and the
 * userInfo observer fills the name, phone and avatar views from the reply. Name edits come from an
 * XPopup dialog and avatar changes from a PictureSelector crop. Both are sent through optionSet,
 * with the nickname in the first argument and the image path in the second. Signing out clears the
 * stored user id locally, posts an event and closes the screen. Cancelling the account asks for
 * confirmation and waits for userLogOutSuccess before doing the same.
 */
package com.talromex.fm.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.view.BLTextView
import com.talromex.fm.GlideApp
import com.talromex.fm.R
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.GlideEngine
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.base.showToast
import com.talromex.fm.bean.Event
import com.talromex.fm.databinding.ActUpdateUserBinding
import com.talromex.fm.dialog.EditUserNameDialog
import com.talromex.fm.dialog.UserLogOutDialog
import com.talromex.fm.ui.viewModel.LoginViewModel
import com.talromex.fm.utils.EventBusWrapper
import com.talromex.fm.utils.UserInfoUtil

/**
 * 更新用户信息
 */
class UpdateUserActivity : BaseActivity() {
    private val loginViewModel by lazy { LoginViewModel() }
    override fun initView() {}

    override fun initData() {}

    override fun bindView(): View = bind.root

    override fun setLiveData() {
        // Only the name and avatar come from the emitted user object; the phone number is read
        // from UserInfoUtil instead.
        loginViewModel.userInfo.observe(this) {
            bind.userName.setText(it.name)
            bind.tvPhone.setText(UserInfoUtil.phone)
            GlideApp.with(this).load(it.head_img).into(bind.headImg)
        }
        // This fires after the account-cancellation request made from the zhuXiao dialog, so the
        // stored user id is cleared only once the view model reports success.
        loginViewModel.userLogOutSuccess.observe(this) {
            UserInfoUtil.setUserId("")
            finish()
        }
    }

    override fun setOnClick() {
        bind.back.noDoubleClickListener { finish() }
        bind.updateImgLayout.noDoubleClickListener { openImgPicture() }
        bind.updateNameLayout.noDoubleClickListener { showEditNameDialog() }
        // Plain sign-out makes no view model call: it clears the stored id, tells other screens
        // through the event bus, and closes.
        bind.logOut.noDoubleClickListener {
            UserInfoUtil.setUserId("")
            // logout event code
            EventBusWrapper.post(Event(4473924, true))
            finish()
        }
        // The confirmation dialog cannot be closed by tapping outside it, and it is kept rather
        // than destroyed when dismissed. Its confirm button is looked up in onCreated because the
        // popup's views exist only after it has been created.
        bind.zhuXiao.noDoubleClickListener {
            val dialog: BasePopupView =
                UserLogOutDialog(this)
            XPopup.Builder(this).isDestroyOnDismiss(false)
                .dismissOnTouchOutside(false)
                .setPopupCallback(object : SimpleCallback() {
                    override fun onCreated(popupView: BasePopupView?) {
                        super.onCreated(popupView)
                        val next = dialog.findViewById<BLTextView>(R.id.next)
                        next.setOnClickListener {
                            dialog.dismiss()
                            loginViewModel.userLogout()
                        }
                    }
                })
                .asCustom(dialog).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, so the shown data is refreshed after the
        // user comes back from the picker or another screen.
        loginViewModel.userInfo()
    }

    /**
     * 更改姓名
     */
    private fun showEditNameDialog() {
        val dialog: BasePopupView = EditUserNameDialog(this)
        XPopup.Builder(this).moveUpToKeyboard(false).autoOpenSoftInput(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    super.onCreated(popupView)
                    // Views are read from the dialog inside onCreated, after the popup has
                    // inflated them.
                    val editText: EditText = dialog.findViewById(R.id.editName)
                    val sure: TextView = dialog.findViewById(R.id.sure)
                    sure.setOnClickListener {
                        // Only a zero-length field is rejected; a name made only of spaces still
                        // gets through.
                        if (editText.text.isEmpty()) {
                            showToast("请输入您想要的昵称")
                            return@setOnClickListener
                        }
                        // The nickname goes in the first argument and the avatar slot gets an
                        // empty string; the dialog closes right after the request is sent, without
                        // waiting for a result.
                        loginViewModel.optionSet(editText.text.toString(), "")
                        popupView?.dismiss()
                    }
                }
            })
            .asCustom(dialog).show()
    }


    /**
     * 打开本地相册
     */
    private fun openImgPicture() {
        // Sets up a single-image pick (camera allowed) with a fixed 1:1 crop under a circular
        // mask. Rotating, scaling and the crop grid are turned off, and the result is compressed
        // to PNG.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .isPreviewImage(false)
            .imageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE)
            .isSingleDirectReturn(true)
            .isCamera(true)
            .imageFormat(".png")
            .isCompress(true)
            .isEnableCrop(true)
            .withAspectRatio(1, 1)
            .circleDimmedLayer(true)
            .rotateEnabled(false)
            .scaleEnabled(false)
            .showCropGrid(false)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        val localMedia: LocalMedia = result[0]
                        // Only a compressed result is used. The new bitmap is shown at once,
                        // before the upload, and then the compressed file path is sent in the
                        // second argument with a blank name.
                        if (localMedia.isCompressed) {
                            val icon =
                                ImageUtils.getBitmap(localMedia.compressPath)
                            bind.headImg.setImageBitmap(icon)
                            loginViewModel.optionSet("", localMedia.compressPath)
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * The binding is inflated on first use; bindView returns its root, and every click and
     * observer above goes through it.
     */
    val bind by lazy {
        ActUpdateUserBinding.inflate(
            layoutInflater
        )
    }
}
