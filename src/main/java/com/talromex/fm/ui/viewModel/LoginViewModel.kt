/*
 * Runs the login, verification-code, profile and logout requests through the repository and
 * publishes their outcomes to the UI. Each method launches on viewModelScope, awaits the
 * repository's deferred response and treats code "200" as success; any other code shows the
 * response's msg as a toast. Both login paths store phone, user id and VIP flag in UserInfoUtil
 * before setting phoneLoginSuccess. A successful optionSet triggers userInfo() so that the
 * userInfo LiveData is refreshed.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.base.showToast
import com.talromex.fm.bean.UserInfoBean
import com.talromex.fm.utils.UserInfoUtil
import java.io.File
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    /**
     * phoneLoginSuccess is set to true by both phoneLogin and tyAppLogin and is never set to false
     * here, so observers receive only success signals.
     */
    val phoneLoginSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val userInfo: MutableLiveData<UserInfoBean> by lazy { MutableLiveData() }

    val userLogOutSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    //发送验证码
    fun sendSms(area: String, tel: String) {
        viewModelScope.launch {
            // runCatching wraps await(), so an exception from the request becomes a failed Result,
            // and only the onSuccess branch is handled in this method.
            repository.sendSms(area, tel).runCatching {
                await()
            }.onSuccess {
                if (it.code == "200") {
                    showToast("发送成功")
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    //手机号登录
    fun phoneLogin(area: String, tel: String, code: String) {
        viewModelScope.launch {
            repository.phoneLogin(area, tel, code).runCatching {
                await()
            }.onSuccess {
                if (it.code == "200") {
                    // These values are saved before phoneLoginSuccess changes, so an observer
                    // reacting to it can already read them from UserInfoUtil.
                    UserInfoUtil.setPhone(it.data.tel)
                    UserInfoUtil.setUserId(it.data.user_id)
                    UserInfoUtil.isVip(it.data.is_vip)
                    phoneLoginSuccess.value = true
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    //获取用户信息
    fun userInfo() {
        viewModelScope.launch {
            repository.userInfo().runCatching {
                await()
            }.onSuccess {
                if (it.code == "200") {
                    userInfo.value = it.data
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    //设置用户信息
    fun optionSet(name: String, headimg: String) {
        viewModelScope.launch {
            // An empty headimg path becomes a null file rather than File(""), so the repository
            // receives no avatar file.
            val file = if (headimg.isNotEmpty()) {
                File(headimg)
            } else null
            repository.optionSet(name, file).runCatching {
                await()
            }.onSuccess {
                if (it.code == "200") {
                    // On success, profile data is reloaded through userInfo(), which launches its
                    // own coroutine and then updates the userInfo LiveData.
                    userInfo()
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    //退出登录
    fun userLogout() {
        viewModelScope.launch {
            repository.userLogout().runCatching {
                await()
            }.onSuccess {
                if (it.code == "200") {
                    userLogOutSuccess.value = true
                } else {
                    showToast(it.msg)
                }
            }
        }
    }

    //ty_id登录
    fun tyAppLogin(ty_id: String) {
        // tyAppLogin handles the response the same way as phoneLogin, but it takes only ty_id and
        // reports success through the same phoneLoginSuccess LiveData.
        viewModelScope.launch {
            repository.tyAppLogin(ty_id).runCatching {
                await()
            }.onSuccess {
                if (it.code == "200") {
                    UserInfoUtil.setPhone(it.data.tel)
                    UserInfoUtil.setUserId(it.data.user_id)
                    UserInfoUtil.isVip(it.data.is_vip)
                    phoneLoginSuccess.value = true
                } else {
                    showToast(it.msg)
                }
            }
        }
    }
}
