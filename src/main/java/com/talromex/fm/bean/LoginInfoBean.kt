/*
 * The result of a phone login: user id, phone number and VIP flag, with empty or false defaults.
 */
package com.talromex.fm.bean

data class LoginInfoBean(val user_id: String = "", val tel: String = "", val is_vip: Boolean = false)
