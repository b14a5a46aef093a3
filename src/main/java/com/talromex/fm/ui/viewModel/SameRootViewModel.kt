/*
 * Fetches the details of one root or affix by id and publishes them through a read-only LiveData.
 * A failed call, or a code other than "200", leaves the previous value in place.
 */
package com.talromex.fm.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talromex.fm.base.BaseViewModel
import com.talromex.fm.bean.SearchRootAffixBean
import kotlinx.coroutines.launch

class SameRootViewModel : BaseViewModel() {

    /**
     * Kept private so that only getRootAffixInfo can set it. The public getter exposes it as plain
     * LiveData.
     */
    private val _searchRootAffixBean by lazy { MutableLiveData<SearchRootAffixBean>() }

    val searchRootAffixBean: LiveData<SearchRootAffixBean>
        get() = _searchRootAffixBean

    fun getRootAffixInfo(root_affix_id : String) {
        viewModelScope.launch {
            runCatching {
                repository.getRootAffixInfo(root_affix_id).await()
            }.onSuccess {
                if ("200" == it.code) {
                    _searchRootAffixBean.value = it.data
                }
            }
        }
    }
}
