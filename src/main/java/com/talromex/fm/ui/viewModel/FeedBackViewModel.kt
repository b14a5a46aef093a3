/*
 * Submits feedback text and attached image files through the shared repository, then raises a
 * LiveData flag when the server reports success.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.talromex.fm.base.BaseViewModel
import kotlinx.coroutines.launch

class FeedBackViewModel : BaseViewModel() {
    /**
     * This is only ever set to true, so a failed or non-200 submission emits nothing to observers.
     */
    val feedBackSuccess by lazy { MutableLiveData<Boolean>() }

    fun subFeedBack(content: String, imgs: List<String>) {
        viewModelScope.launch {
            // Empty paths are skipped; every other path must resolve to a file
            val requestBuilder = repository.subFeedBack(content, imgs.mapNotNull { img ->
                if (img.isEmpty()) {
                    return@mapNotNull null
                }

                return@mapNotNull FileUtils.getFileByPath(img)
            })

            // runCatching turns a thrown request error into a failure, so the chain below ends
            // quietly instead of crashing the coroutine.
            val result = runCatching { requestBuilder.await() }
            result.takeIf {
                it.isSuccess
            }?.getOrNull()?.takeIf { it.code == "200" }?.let {
                feedBackSuccess.value = true
            }
        }
    }
}
