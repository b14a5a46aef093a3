/*
 * Runs search-related repository calls in viewModelScope and publishes their results through
 * LiveData. Each call is wrapped in runCatching, so a thrown error is swallowed and the LiveData
 * keeps its old value. A value is set only when the response code equals the string "200".
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.SearchWordBean

import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel(){

    val historyList by lazy { MutableLiveData<List<SearchWordBean>>() }
    val searchResultList by lazy { MutableLiveData<List<SearchWordBean>>() }
    val addSearchWordHistorySuccess by lazy { MutableLiveData<Boolean>() }
    /**
     * 获取搜索历史
     */
    fun searchHistory(page: Int) {
        viewModelScope.launch {
            runCatching {
                repository.searchHistory(page).await()
            }.onSuccess {
                if (it.code == "200") {
                    // The history response wraps a page object, so its inner list is published;
                    // wordSearch below publishes data directly.
                    historyList.value = it.data.list
                }
            }
        }
    }

    /**
     * 根据关键字获取搜索结果
     */
    fun wordSearch(keyword: String) {
        viewModelScope.launch {
            runCatching {
                repository.wordSearch(keyword).await()
            }.onSuccess {
                if (it.code == "200") {
                    searchResultList.value = it.data
                }
            }
        }
    }

    /**
     * 新增单词搜索历史记录
     */
    fun addSearchWordHistory(word_id: Int, word: String) {
        viewModelScope.launch {
            runCatching {
                repository.addSearchWordHistory(word_id, word).await()
            }.onSuccess {
                if (it.code == "200") {
                    // Only true is ever posted, so observers get a success signal and nothing on
                    // failure.
                    addSearchWordHistorySuccess.value = true
                }
            }
        }
    }

    /**
     * 删除所有搜索历史记录
     */
    fun deleteSearchWordHistory() {
        viewModelScope.launch {
            // The response is ignored, so historyList keeps its old value until searchHistory runs
            // again.
            runCatching {
                repository.deleteSearchWordHistory().await()
            }
        }
    }

}
