/*
 * Shows a message screen that does nothing except load two banner ads sized from the screen width.
 */
package com.fenterex.video.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.fenterex.video.R
import com.fenterex.video.adHelper.BannerHelper
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.util.ScreenUtils

class MsgFragment: BaseFragment(), View.OnClickListener {
    lateinit var bannerHelper1: BannerHelper

    lateinit var bannerHelper2: BannerHelper
    public override fun onDestroy() {
        super.onDestroy()
    }

    override fun setViewData(savedInstanceState: Bundle?) {
        val screenW = ScreenUtils.getScreenW(context)
        val screenDpW = ScreenUtils.px2dip(context, screenW)
        // The numbers in the field names do not match the container ids: bannerHelper1 fills flAd2
        // and bannerHelper2 fills flAd1.
        bannerHelper1 =
            BannerHelper(activity, requireView().findViewById<FrameLayout>(R.id.flAd2))
        bannerHelper2 =
            BannerHelper(activity, requireView().findViewById<FrameLayout>(R.id.flAd1))
        // flAd2 gets a banner half as tall as the screen is wide; for example, 360 dp gives 360 by
        // 180.
        bannerHelper1.loadExpressAd(EnvironmentConfig.TT_AD_BANBER1, screenDpW, screenDpW / 2)
        // flAd1 gets a banner one sixth as tall; for example, 360 dp gives 360 by 60.
        bannerHelper2.loadExpressAd(EnvironmentConfig.TT_AD_BANBER4, screenDpW, screenDpW / 6)
    }

    override fun initData(arguments: Bundle?) {
    }

    override fun initView(rootView: View?) {

    }

    override fun observeLiveData() {
    }

    override fun onClick(v: View?) {
    }

    override fun requestLayoutId(): Int = R.layout.fragment_msg

    override fun onResume() {
        super.onResume()
    }

}
