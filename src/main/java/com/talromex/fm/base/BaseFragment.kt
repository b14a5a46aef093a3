package com.talromex.fm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.talromex.fm.utils.EventBusWrapper

/**
 * Pages give their root view and fill the steps below, which run in this order once the view is
 * created. onShow runs each time the page becomes the visible (resumed) one.
 */
abstract class BaseFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isRegisterEventBus()) EventBusWrapper.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = bindView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        setLiveData()
        setOnClick()
        initData()
    }

    override fun onResume() {
        super.onResume()
        onShow()
    }

    abstract fun bindView(): View?

    abstract fun initView()

    abstract fun setLiveData()

    abstract fun setOnClick()

    abstract fun initData()

    /**
     * 页面可见时调用
     */
    open fun onShow() {}

    open fun isRegisterEventBus(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) EventBusWrapper.unregister(this)
    }
}
