/*
 * Converts each HTTP response into a BaseResponse of the parser's generic type and, before
 * returning it, reacts to a session-expired code as a side effect.
 */
package com.talromex.fm.net

import com.blankj.utilcode.util.ActivityUtils
import com.talromex.fm.ui.activity.PhoneLoginActivity
import com.talromex.fm.utils.UserInfoUtil
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.convert

open class ResponseParser<T> : TypeParser<BaseResponse<T>> {
    protected constructor() : super() {}

    constructor(type: Type) : super(type) {}

    @Throws(IOException::class)
    override fun onParse(response: Response): BaseResponse<T> {
        // types[0] is the type TypeParser holds for this parser, either passed in or taken from
        // the subclass's generic signature.
        val t: BaseResponse<T> = response.convert(types[0])
        // code "600": session invalid, clear the user and go back to login
        if (t.code == "600") {
            UserInfoUtil.setUserId("")

            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        }
        // The response is still returned after redirecting, so callers also receive the "600"
        // result.
        return t
    }
}
