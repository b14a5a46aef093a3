/*
 * Collects a phone number and country calling code, checks agreement consent, and passes both to
 * VerificationCodeActivity. The country code starts at 86 and is replaced by the result of
 * PhoneCountryActivity through countryResult. The consent flag is toggled by the checkbox image.
 * Tapping verifyCode runs the checks in order: non-empty number, libphonenumber validity for the
 * chosen code, then consent. It stops at the first failure with a toast.
 */
package com.talromex.fm.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.KeyboardUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.R
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.base.showToast
import com.talromex.fm.databinding.ActPhoneLoginBinding
import com.talromex.fm.utils.UserInfoUtil

class PhoneLoginActivity : BaseActivity() {
    private val bind by lazy { ActPhoneLoginBinding.inflate(layoutInflater) }
    /**
     * Consent state starts false, so the user must tap the checkbox once before verifyCode
     * proceeds; the image shown mirrors it.
     */
    private var check = false
    /**
     * Calling code without the plus sign, kept as text because it is sent on as a String extra and
     * parsed to Int only for validation.
     */
    private var countryCode = "86"
    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        ImmersionBar.with(this, false).apply {
            reset()
            statusBarView(bind.status)
            statusBarDarkFont(true)
            init()
        }
        if (UserInfoUtil.phone.isNotEmpty()) {
            bind.editPhone.setText(UserInfoUtil.phone)
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. A cancelled picker or null data leaves the code unchanged. An
     * absent extra yields 0, shown as " +0".
     */
    private val countryResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val code = data.getIntExtra("code", 0)
                    bind.countryCode.setText(" +$code")
                    countryCode = code.toString()
                }
            }
        }

    override fun setOnClick() {
        bind.back.setOnClickListener {
            finish()
        }
        bind.clearText.setOnClickListener {
            bind.editPhone.setText("")
            KeyboardUtils.hideSoftInput(bind.editPhone)
        }
        bind.countryLayout.setOnClickListener {
            val intent = Intent(this@PhoneLoginActivity, PhoneCountryActivity::class.java)
            countryResult.launch(intent)
        }
        bind.userAgreement.noDoubleClickListener {
            val intent = Intent(this@PhoneLoginActivity, WebActivity::class.java)
            intent.putExtra("url", "https://app.example/user/getAgreement")
            intent.putExtra("cusTitle", "用户协议")
            startActivity(intent)
        }
        bind.privacyPolicy.noDoubleClickListener {
            val intent = Intent(this@PhoneLoginActivity, WebActivity::class.java)
            intent.putExtra("url", "https://app.example/privacy/policy/android")
            intent.putExtra("cusTitle", "隐私政策")
            startActivity(intent)
        }
        bind.checkBox.setOnClickListener {
            check = !check
            if (check) bind.checkBox.setImageResource(R.mipmap.icon_phone_login_check) else bind.checkBox.setImageResource(
                R.mipmap.icon_phone_login_uncheck
            )
        }
        bind.verifyCode.noDoubleClickListener {
            if (bind.editPhone.text.isEmpty()) {
                "请输入手机号码！".showToast()
                return@noDoubleClickListener
            }
            // The number is trimmed here and again when sent, so the validated and forwarded
            // values match.
            if (!isPhoneNumberValid(
                    bind.editPhone.text.toString().trim(), countryCode
                )
            ) {
                "请输入正确的手机号码".showToast()
                return@noDoubleClickListener
            }
            if (!check) {
                "请同意隐私政策".showToast()
                return@noDoubleClickListener
            }
            val intent = Intent(this@PhoneLoginActivity, VerificationCodeActivity::class.java)
            intent.putExtra("phone", bind.editPhone.text.toString().trim())
            intent.putExtra("countryCode", countryCode)
            startActivity(intent)
        }
    }

    /**
     * Builds a PhoneNumber from its parts instead of parsing a formatted string. Spaces, dashes or
     * a plus sign make toLong throw, which is caught and reported as invalid. Leading zeros are
     * dropped by the conversion, so "0138" is checked as 138.
     */
    private fun isPhoneNumberValid(phoneNumber: String, countryCode: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()

        try {
            val countryCodeNumber = countryCode.toInt()
            val phoneNumberLong = phoneNumber.toLong()

            val phoneNumberObj = Phonenumber.PhoneNumber()
            phoneNumberObj.countryCode = countryCodeNumber
            phoneNumberObj.nationalNumber = phoneNumberLong

            return phoneUtil.isValidNumber(phoneNumberObj)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    override fun setLiveData() {
    }

    override fun initData() {
    }
}
