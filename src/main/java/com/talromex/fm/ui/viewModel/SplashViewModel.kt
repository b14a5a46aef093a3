/*
 * Fetches the app version info when updateAndroid is called and exposes the response through
 * appVersionBean.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.AppVersionBean
import com.talromex.fm.net.BaseResponse

import kotlinx.coroutines.launch

class SplashViewModel : BaseViewModel() {
    val appVersionBean by lazy { MutableLiveData<BaseResponse<AppVersionBean>>() }
    /**
     * 获取App版本
     */
    fun updateAndroid() {
        viewModelScope.launch {
            runCatching {
                repository.updateAndroid().await()
            }.onSuccess {
                // The whole BaseResponse is posted with no check of its code, unlike
                // SearchViewModel; a thrown error posts nothing.
                appVersionBean.value = it
            }
        }
    }
}
