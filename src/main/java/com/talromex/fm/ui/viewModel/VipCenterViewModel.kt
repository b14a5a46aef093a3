/*
 * Fetches VIP center info and creates WeChat or Alipay VIP orders for a number of months through
 * the repository, each in a coroutine bound to the view model's scope. Each result goes to its own
 * LiveData only when the response code is "200". Other codes and thrown errors are dropped, so
 * observers just see no update.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.AlipayBean
import com.talromex.fm.bean.VipCenterInfo
import com.talromex.fm.bean.WxPayBean

import kotlinx.coroutines.launch

class VipCenterViewModel : BaseViewModel() {

    val payInfo by lazy { MutableLiveData<VipCenterInfo>() }

    fun payInfo() {
        viewModelScope.launch {
            // runCatching also catches a failed await, so a network error leaves payInfo holding
            // its last value rather than crashing the coroutine.
            runCatching {
                repository.payInfo().await()
            }.onSuccess {
                if (it.code == "200") {
                    payInfo.value = it.data
                }
            }
        }
    }

    val wxPayEntry by lazy { MutableLiveData<WxPayBean>() }
    val alipayVipData by lazy { MutableLiveData<AlipayBean>() }

    fun wechatVip(month: Int) {
        viewModelScope.launch {
            runCatching {
                repository.wechatVip(month).await()
            }.onSuccess {
                if (it.code == "200") {
                    wxPayEntry.value = it.data
                }
            }
        }
    }

    fun alipayVip(month: Int) {
        viewModelScope.launch {
            runCatching {
                repository.alipayVip(month).await()
            }.onSuccess {
                if (it.code == "200") {
                    alipayVipData.value = it.data
                }
            }
        }
    }

}
