/*
 * Loads a word's details through the repository and holds them, with several view toggles, as
 * LiveData for the screen to observe. Details are set only on a "200" code. Each toggle method
 * flips its value between 0 and 1 and can be called in any order.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.WordDetailsBean

import kotlinx.coroutines.launch

class WordDetailViewModel : BaseViewModel() {

    val derivativeTreeType by lazy { MutableLiveData(0) }

    /**
     * Starts at 1, unlike the two tree types, so the first changeRootTopType call sets it to 0.
     */
    val changeRootTopType by lazy { MutableLiveData(1) }
    val rootTreeType by lazy { MutableLiveData(0) }
    val isComparison by lazy { MutableLiveData(false) }
    val wordDetailsBean by lazy { MutableLiveData<WordDetailsBean>() }


    fun wordDetail(word_id: Int) {
        viewModelScope.launch {
            runCatching {
                repository.wordDetail(word_id).await()
            }.onSuccess {
                if ("200" == it.code) {
                    wordDetailsBean.value = it.data
                }
            }
        }
    }

    fun setComparison(bl: Boolean) {
        isComparison.value = bl
    }

    fun changeDerivativeTreeType() {
        // Any value other than 0 becomes 0, so 0 goes to 1 and 1 goes back to 0.
        derivativeTreeType.value = if (derivativeTreeType.value == 0) 1 else 0
    }

    fun changeRootTreeType() {
        rootTreeType.value = if (rootTreeType.value == 0) 1 else 0
    }

    fun changeRootTopType() {
        changeRootTopType.value = if (changeRootTopType.value == 0) 1 else 0
    }

}
