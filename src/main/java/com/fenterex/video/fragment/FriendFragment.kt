/*
 * The same no-data refresh list as the empty screen, with two banner ads above it sized from the
 * screen width. Each refresh posts to the fragment's LiveData after 500 ms. The observer ends the
 * refresh with no items and, from the second result on, shows DownDialog unless the package name
 * matches one fixed value. In setViewData, the banners are loaded before the list is wired up.
 */
package com.fenterex.video.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenterex.video.CommonViewModel
import com.fenterex.video.R
import com.fenterex.video.adHelper.BannerHelper
import com.fenterex.video.adapter.CoinChargeAdapter
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.dialog.DownDialog
import com.fenterex.video.util.AppCache
import com.fenterex.video.util.MainThreadHelper
import com.fenterex.video.util.ScreenUtils
import com.fenterex.video.util.SmartRefreshHelper

class FriendFragment : BaseFragment(), View.OnClickListener {
    override fun requestLayoutId(): Int = R.layout.fragment_friend

    var adapter = CoinChargeAdapter()
    /**
     * Becomes false after the first refresh result; only later results can open DownDialog.
     */
    private var isFirst = true

    override fun observeLiveData() {
        viewModel.refreshLiveData.observe(this) {
            smartRefreshHelper.onFetchDataFinish(null)
            // Comparing against a fixed package name means one application id never sees the
            // dialog.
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

    /**
     * Scoped to this fragment, so refresh results come from this fragment's own ViewModel
     * instance.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(CommonViewModel::class.java)
    }

    private lateinit var smartRefreshHelper: SmartRefreshHelper<String>
    lateinit var bannerHelper: BannerHelper
    lateinit var bannerHelper2: BannerHelper

    override fun setViewData(savedInstanceState: Bundle?) {
        val screenW = ScreenUtils.getScreenW(context)
        //将屏幕的宽度转dp
        val dpW = ScreenUtils.px2dip(context, screenW)

        bannerHelper = BannerHelper(activity, requireView().findViewById<FrameLayout>(R.id.flAd))
        // A half-height banner: a screen 360 dp wide asks for 360 x 180.
        bannerHelper.loadExpressAd(EnvironmentConfig.TT_AD_BANBER1, dpW, dpW / 2)
        bannerHelper2 = BannerHelper(activity, requireView().findViewById<FrameLayout>(R.id.flAd2))
        // A thinner strip at one sixth of the width, for example 360 x 60 on the same screen.
        bannerHelper2.loadExpressAd(EnvironmentConfig.TT_AD_BANBER4, dpW, dpW / 6)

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
