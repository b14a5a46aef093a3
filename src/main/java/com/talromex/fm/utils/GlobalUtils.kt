/*
 * Starts TalroMexLoginActivity through ActivityUtils, so callers need no Context of their own.
 */
package com.talromex.fm.utils

import com.blankj.utilcode.util.ActivityUtils
import com.talromex.fm.ui.activity.TalroMexLoginActivity

object GlobalUtils {
    /**
     * 打开登录页
     */
    fun gotoLogin() {
        ActivityUtils.startActivity(TalroMexLoginActivity::class.java)
    }
}
