/*
 * Shows its bound layout as content and finishes when the back view is tapped; its data, view and
 * LiveData hooks are left empty.
 */
package com.talromex.fm.ui.activity

import com.talromex.fm.base.BaseActivity
import com.talromex.fm.databinding.ActMemberBenefitsBinding

class MemberBenefitsActivity:BaseActivity() {
    private val bind by lazy {
        ActMemberBenefitsBinding.inflate(layoutInflater)
    }
    override fun bindView()= bind.root

    override fun initData() {

    }

    override fun initView() {

    }

    override fun setLiveData() {

    }

    override fun setOnClick() {
        bind.back.setOnClickListener {
            finish()
        }
    }
}
