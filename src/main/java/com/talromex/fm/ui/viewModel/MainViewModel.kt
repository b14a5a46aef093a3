/*
 * Fetches one id string from the repository and exposes it to observers through data. A failed
 * call, or any code other than "200", leaves the value unchanged.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talromex.fm.base.BaseViewModel
import kotlinx.coroutines.launch

class MainViewModel : BaseViewModel() {
    /**
     * Starts as an empty string, so observers get a non-null value before update() succeeds.
     */
    val data: MutableLiveData<String> by lazy { MutableLiveData<String>("") }

    fun update() {
        viewModelScope.launch {
            runCatching {
                repository.update().await()
            }.onSuccess {
                if (it.code == "200") {
                    data.value = it.data._id
                }
            }


        }
    }
}
