/*
 * A list screen whose refresh fetches no data. Each refresh posts to a LiveData after a 500 ms
 * delay, and the observer ends the refresh without items. From the second result onward, the
 * observer also shows DownDialog, except when the app runs under one fixed package name. The
 * refresh helper is built in setViewData, and the posts come from that helper's refresh listener.
 */
package com.fenterex.video.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenterex.video.CommonViewModel
import com.fenterex.video.R
import com.fenterex.video.adapter.CoinChargeAdapter
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.dialog.DownDialog
import com.fenterex.video.util.AppCache
import com.fenterex.video.util.MainThreadHelper
import com.fenterex.video.util.SmartRefreshHelper

class EmptyFragment : BaseFragment(), View.OnClickListener {
    /**
     * Lets the first refresh result pass without a dialog. For example, the initial refresh sets
     * this to false silently, and a later pull-to-refresh then shows DownDialog.
     */
    private var isFirst = true

    override fun requestLayoutId(): Int = R.layout.fragment_empty

    var adapter = CoinChargeAdapter()

    val viewModel by lazy {
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }

    override fun observeLiveData() {
        viewModel.refreshLiveData.observe(this) {
            // Passing null finishes the current refresh without supplying any items.
            smartRefreshHelper.onFetchDataFinish(null)
            if (!isFirst && AppCache.getContext().packageName != "com.baihua.shipin.app") {
                DownDialog.newInstance().show(requireActivity().supportFragmentManager)
            }
            isFirst = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView(rootView: View?) {
    }

    private lateinit var smartRefreshHelper: SmartRefreshHelper<String>

    override fun setViewData(savedInstanceState: Bundle?) {
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(activity)
        smartRefreshHelper = SmartRefreshHelper<String>(
            adapter, requireView().findViewById<RecyclerView>(R.id.recycler_view), requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout), requireView().findViewById<View>(R.id.mkEmptyView),
            pageSize = 30,
            loadType = 3,
            autoRefresh = true,
            refreshListener = { page: Int ->
                MainThreadHelper.postDelayed({
                    viewModel.refreshLiveData.postValue(true)
                }, 500)
            }
        )
        smartRefreshHelper.refresh()

        adapter.setOnItemChildClickListener { adapter, view, position ->

        }

        adapter.setOnItemClickListener { adapter, view, position ->

        }
    }

    override fun initData(arguments: Bundle?) {

    }

    override fun onClick(v: View?) {

    }

    override fun onResume() {
        super.onResume()
    }

}
