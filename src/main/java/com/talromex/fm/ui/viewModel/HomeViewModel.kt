/*
 * Holds home-screen search state: root affixes fetched from the repository and the current search
 * text, each exposed read-only as LiveData.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.SearchRootListBean
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {
    private val _searchRootList by lazy { MutableLiveData<List<SearchRootListBean>>() }
    val searchRootList: LiveData<List<SearchRootListBean>> get() = _searchRootList
    private val _searchText by lazy { MutableLiveData<String>() }
    val searchText: LiveData<String> get() = _searchText

    fun getRootAffix() {
        viewModelScope.launch {
            val result = runCatching {
                repository.getRootAffix().await()
            }.getOrNull()
            // A thrown request yields null, and a non-200 code is ignored; in both cases the
            // previous list is kept.
            if (result != null && result.code == "200") {
                _searchRootList.value = result.data
            }
        }
    }

    fun updateSearchText(txt: String){
        // This assigns value directly, so it must be called on the main thread.
        _searchText.value = txt
    }
}
