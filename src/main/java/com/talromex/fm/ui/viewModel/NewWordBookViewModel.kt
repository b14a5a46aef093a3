/*
 * Loads the word book grouped either by date or by initial letter and flattens it into one list,
 * with a header entry before each group's words. Adding and deleting words are fire-and-forget
 * calls. Every request runs in viewModelScope inside runCatching, so errors are dropped, and
 * wordList changes only on a "200" response.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.NewBookWordDateBean
import kotlinx.coroutines.launch

class NewWordBookViewModel : BaseViewModel() {

    /**
     * Both grouping modes share this list. Each successful load replaces it whole, so the last
     * response to arrive wins.
     */
    val wordList by lazy { MutableLiveData<List<NewBookWordDateBean.ListBean>>() }

    fun addWordBook(word_id: Int) {
        viewModelScope.launch {
            runCatching {
                repository.addWordBook(word_id).await()
            }
        }
    }

    fun deleteWordBook(vararg values: Int) {
        viewModelScope.launch {

            runCatching {

                // The ids are serialized as a JSON array. For example, deleteWordBook(3, 7) sends
                // the string [3,7].
                with(GsonUtils.toJson(values)){
                    repository.deleteWordBook(this).await()
                }
            }
        }
    }

    fun wordBookByDate(type: Int) {
        viewModelScope.launch {
            runCatching {
                repository.wordBookByDate(type).await()
            }.onSuccess {
                if (it.code == "200") {
                    // Two groups holding two words and one word produce five entries: header,
                    // word, word, header, word.
                    val list = ArrayList<NewBookWordDateBean.ListBean>()

                    with(it.data) {

                        // each date group becomes a header entry followed by its words
                        forEach {
                            list.add(NewBookWordDateBean.ListBean(true, it.date))
                            list.addAll(it.list)
                        }

                        wordList.value = list
                    }

                }
            }
        }
    }

    fun wordBookByAlphabet() {
        viewModelScope.launch {
            runCatching {
                repository.wordBookByAlphabet().await()
            }.onSuccess {
                if (it.code == "200") {

                    val list = ArrayList<NewBookWordDateBean.ListBean>()

                    with(it.data) {

                        // each initial-letter group becomes a header entry followed by its words
                        forEach {
                            list.add(NewBookWordDateBean.ListBean(true, it.initial))
                            list.addAll(it.list)
                        }

                        wordList.value = list
                    }

                }
            }
        }
    }
}
