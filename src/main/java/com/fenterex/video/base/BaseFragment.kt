/*
 * Gives subclasses a fragment driven by a layout id. onCreateView inflates the layout without
 * attaching it, since the fragment manager attaches it. onViewCreated then passes the arguments,
 * root view and saved state to the subclass hooks.
 */
package com.fenterex.video.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates [requestLayoutId], then calls initData, initView, setViewData and observeLiveData in that order.
 */
abstract class BaseFragment : Fragment() {
    abstract fun requestLayoutId(): Int

    abstract fun initData(arguments: Bundle?)

    abstract fun initView(rootView: View?)

    abstract fun setViewData(savedInstanceState: Bundle?)

    open fun observeLiveData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requestLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is null unless the fragment was given a Bundle.
        initData(arguments)
        initView(view)
        // Null on a first creation and set when the fragment is restored.
        setViewData(savedInstanceState)
        observeLiveData()
    }
}
