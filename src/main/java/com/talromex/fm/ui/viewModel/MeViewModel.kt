/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.talromex.fm.ui.viewModel

import com.talromex.fm.base.BaseViewModel

class MeViewModel : BaseViewModel() {
}
