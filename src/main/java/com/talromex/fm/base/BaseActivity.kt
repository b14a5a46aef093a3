/*
 * Template for screens that ties the content view, a fixed sequence of setup hooks and optional
 * EventBus registration to the activity lifecycle.
 */
package com.talromex.fm.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.talromex.fm.utils.EventBusWrapper

/**
 * Screens give their root view and fill the steps below, which run in this order in onCreate.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView()?.let { setContentView(it) }
        // Registration happens before the hooks run, so a subscriber method can already receive
        // events posted from initView through initData.
        if (isRegisterEventBus()) EventBusWrapper.register(this)
        initView()
        setLiveData()
        setOnClick()
        initData()
    }

    abstract fun bindView(): View?

    abstract fun initView()

    abstract fun setLiveData()

    abstract fun setOnClick()

    abstract fun initData()

    /**
     * 是否注册EventBus，注册的页面需有@Subscribe方法
     */
    open fun isRegisterEventBus(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // isRegisterEventBus must give the same answer here as in onCreate, or registration and
        // unregistration no longer pair up.
        if (isRegisterEventBus()) EventBusWrapper.unregister(this)
    }
}
