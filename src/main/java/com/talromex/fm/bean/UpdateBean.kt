/*
 * Carries a single _id string, which defaults to empty when it is absent.
 */
package com.talromex.fm.bean

data class UpdateBean(val _id: String = "")
