/*
 * Shows the user's profile screen. It fills five menu rows that share one included row layout,
 * loads two banner ads sized from the screen width, and refreshes the avatar, nickname and ID from
 * UserInfoManager on every resume. The ads are created in setViewData, the rows in initView, and
 * the user data in updateInfoView. All view lookups use requireView(), so each step needs the
 * fragment view to exist.
 */
package com.fenterex.video.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.fenterex.video.CommonViewModel
import com.fenterex.video.R
import com.fenterex.video.adHelper.BannerHelper
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.bean.UserInfoSubBean
import com.fenterex.video.util.ImageLoader
import com.fenterex.video.util.ScreenUtils
import com.qizhou.base.helper.UserInfoManager
import de.hdodenhof.circleimageview.CircleImageView

class LocalMineFragment: BaseFragment() {
    /**
     * Lazy, so the ViewModel is created on first access only, scoped to this fragment.
     */
    val viewModel: CommonViewModel by lazy { ViewModelProvider(this)[CommonViewModel::class.java] }
    lateinit var bannerHelper: BannerHelper

    lateinit var bannerHelper2: BannerHelper

    override fun setViewData(savedInstanceState: Bundle?) {
        val screenW = ScreenUtils.getScreenW(context)
        // The pixel width is converted to dp because the ad sizes below are given in dp.
        val screenDpW = ScreenUtils.px2dip(context, screenW)
        bannerHelper = BannerHelper(
            activity,
            requireView().findViewById<FrameLayout>(R.id.flAd)
        )
        // The first banner is full width and half as tall; for example, a 360 dp screen gives 360
        // by 180.
        bannerHelper.loadExpressAd(EnvironmentConfig.TT_AD_BANBER2 , screenDpW, screenDpW / 2)

        bannerHelper2 =
            BannerHelper(activity, requireView().findViewById<FrameLayout>(R.id.flAd2))
        // The second banner is a strip one sixth of the width tall; for example, 360 dp gives 60.
        bannerHelper2.loadExpressAd(
            EnvironmentConfig.TT_AD_BANBER4,
            screenDpW,
            screenDpW / 6
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData(arguments: Bundle?) {
    }

    override fun initView(rootView: View?) {
        // Every row reuses the same child ids, tvContent and ivIcon, so the include is found first
        // and the child is searched inside it; searching from the root would only reach the first
        // row's children.
        requireView().findViewById<View>(R.id.inclSafe).findViewById<TextView>(R.id.tvContent).text = getString(R.string.str_me_safe)
        requireView().findViewById<View>(R.id.inclSafe).findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_me_safe)

        requireView().findViewById<View>(R.id.inclNoble).findViewById<TextView>(R.id.tvContent).text = getString(R.string.str_me_noble)
        requireView().findViewById<View>(R.id.inclNoble).findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_me_noble)

        requireView().findViewById<View>(R.id.inclService).findViewById<TextView>(R.id.tvContent).text = getString(R.string.str_me_service)
        requireView().findViewById<View>(R.id.inclService).findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_me_service)

        requireView().findViewById<View>(R.id.inclFans).findViewById<TextView>(R.id.tvContent).text = getString(R.string.str_me_fans)
        requireView().findViewById<View>(R.id.inclFans).findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_me_fans)

        requireView().findViewById<View>(R.id.inclSettings).findViewById<TextView>(R.id.tvContent).text = getString(R.string.str_me_settings)
        requireView().findViewById<View>(R.id.inclSettings).findViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.ic_me_settings)
    }

    override fun observeLiveData() {

    }



    override fun requestLayoutId(): Int = R.layout.fragment_local_mine_new

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume shows changes made on other screens when the user comes back
        // to this tab.
        updateInfoView()
    }

    fun updateInfoView() {
        // When this is null, nothing is updated and the views keep what they showed before.
        val userInfo: UserInfoSubBean? = UserInfoManager.getSubUserInfo()

        if (userInfo != null){
            // The same default circle image is shown while loading and when loading fails.
            ImageLoader.with(context).url(userInfo.avatar)
                .placeHolder(R.drawable.default_circle_small)
                .error(R.drawable.default_circle_small)
                .into(requireView().findViewById<CircleImageView>(R.id.ivAvatar))
            requireView().findViewById<TextView>(R.id.tvName).text = userInfo.nickName
            // The "ID" prefix is followed by a full-width colon, then the raw userId.
            requireView().findViewById<TextView>(R.id.tvUserId).text = "ID：${userInfo.userId}"
        }
    }

}
