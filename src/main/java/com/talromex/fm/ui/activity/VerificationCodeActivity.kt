/*
 * Checks an SMS code to log in by phone and controls when a new code may be requested. initData
 * reads the phone and country code from the intent, shows a masked phone number and sends the
 * first SMS at once. Each send starts a 60-second SmsCountDownTimer that disables the resend
 * button. Its onFinish is called by hand to put the views back to idle. Filling every code box
 * calls phoneLogin, and a true phoneLoginSuccess closes every activity except MainActivity.
 */
package com.talromex.fm.ui.activity

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.showToast
import com.talromex.fm.databinding.ActErificationCodeBinding
import com.talromex.fm.ui.viewModel.LoginViewModel
import com.wynsbin.vciv.VerificationCodeInputView

/**
 * 验证码校验
 */
class VerificationCodeActivity : BaseActivity() {
    private var smsCountDownTimer: SmsCountDownTimer? = null
    /**
     * These defaults are replaced in initData by the intent extras, which must be present.
     */
    private var countryCode = "86"
    private var phone = ""
    private val bind: ActErificationCodeBinding by lazy {
        ActErificationCodeBinding.inflate(
            layoutInflater
        )
    }
    private val model: LoginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }

    override fun bindView(): View = bind.root

    override fun setLiveData() {
        model.phoneLoginSuccess.observe(this){
            if(it){
                showToast("登录成功")
                // This also finishes the current screen, so after a successful login only
                // MainActivity remains.
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
            }
        }
    }

    override fun setOnClick() {
        bind.back.setOnClickListener { finish() }
        bind.vcivCode.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {}
            // Called once every box is filled; the full code goes to the view model together with
            // the number it was sent to.
            override fun onComplete(code: String) {
                model.phoneLogin(countryCode, phone, code)
            }
        })

        bind.sendAgain.setOnClickListener { sendSms() }
    }

    override fun initView() {}

    override fun initData() {
        phone = intent.getStringExtra("phone")!!
        countryCode = intent.getStringExtra("countryCode")!!
        // For example, "12345678901" is shown as "123 ***** 901". A number of six characters or
        // fewer is shown as is.
        if (phone.length > 6) {
            bind.tvPhone.text =
                phone.substring(0, 3) + " ***** " + phone.substring(phone.length - 3)
        } else {
            bind.tvPhone.text = phone
        }
        sendSms()
    }


    override fun finish() {
        super.finish()
        // Stops the countdown and puts the resend views back to their idle state through onFinish.
        if (smsCountDownTimer != null) {
            smsCountDownTimer!!.cancel()
            smsCountDownTimer!!.onFinish()
        }
    }

    /**
     * Any earlier timer's idle views are restored first. Then resend is locked, the countdown text
     * is shown and a new 60 s timer ticking each second is started before the SMS is requested.
     */
    private fun sendSms() {
        if (smsCountDownTimer != null) {
            smsCountDownTimer!!.onFinish()
        }
        bind.sendAgain.isEnabled = false
        bind.timeText.visibility = View.VISIBLE
        bind.secondText.visibility = View.GONE
        smsCountDownTimer = SmsCountDownTimer(60000, 1000)
        smsCountDownTimer!!.start()
        model.sendSms(countryCode,phone)
    }

    inner class SmsCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division rounds down, so 59500 ms left shows as 59 seconds.
            bind.timeText.text =
                "已发送验证码，请于 " + millisUntilFinished / 1000 + " 秒后重新发送"
        }

        override fun onFinish() {
            bind.sendAgain.isEnabled = true
            bind.timeText.visibility = View.GONE
            bind.secondText.visibility = View.VISIBLE
        }
    }
}
