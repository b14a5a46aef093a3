/*
 * Gives every view model one lazily created BaseRepository for its requests.
 */
package com.talromex.fm.base

import androidx.lifecycle.ViewModel
import com.talromex.fm.net.BaseRepository

open class BaseViewModel : ViewModel() {
    val repository by lazy { BaseRepository() }
}
