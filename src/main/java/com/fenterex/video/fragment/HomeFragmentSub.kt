/*
 * Builds a four-tab home screen: a ViewPager of four EmptyFragment pages is linked to a
 * MagicIndicator tab strip through a CommonNavigator, and two banner ads are loaded into flAd and
 * flAd2. Tab titles come from the navigator adapter's own array, tapping a title moves the pager
 * to that index, and ViewPagerHelper forwards swipes back to the strip. Every change of selected
 * page opens a ChargeDialog. All setup goes through requireView(), so these methods depend on the
 * fragment's view already existing.
 */
package com.fenterex.video.fragment

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.fenterex.video.R
import com.fenterex.video.adHelper.BannerHelper
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.dialog.ChargeDialog
import com.fenterex.video.util.LogUtil
import com.fenterex.video.util.ScreenUtils
import com.fenterex.video.util.ViewUtil
import com.fenterex.video.view.QiliaoIndicator
import com.fenterex.video.view.ScaleTransitionPagerTitleView
import com.qizhou.base.CommonPagerAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class HomeFragmentSub: BaseFragment(), View.OnClickListener {
    private var pageList: ArrayList<Fragment> = ArrayList()
    /**
     * Feeds titles and the indicator to the CommonNavigator; its count comes from titles (4),
     * which matches the four pages added in initView, so tab index i maps to page i.
     */
    private val commonNavigatorAdapter = object : CommonNavigatorAdapter() {
        private val titles = arrayOf("动态","热门", "聊天", "才艺")

        override fun getCount(): Int {
            // 获取列表类别数
            return titles.size
        }

        // The navigator calls this once for each index from 0 to getCount() - 1; the size is given
        // in dip units, so it is not scaled by the user's font-size setting.
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // 向导航栏绑定视图
            val simplePagerTitleView =
                ScaleTransitionPagerTitleView(context)
            //总的标题设置
            simplePagerTitleView.text = titles[index]  //设置当前的标题
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            // 3 dp is converted to pixels and applied only on the left and right, so the titles
            // sit close together.
            val padding = ViewUtil.dip2px(3F)
            simplePagerTitleView.setPadding(padding, 0, padding, 0)
            LogUtil.d("getTitleView indexv--> $index")

            // 设置颜色变换
            simplePagerTitleView.normalColor = resources.getColor(R.color.color_9B9B9B)
            simplePagerTitleView.selectedColor = resources.getColor(R.color.color_dark)

            // The pager is looked up again on every tap, so a tap only works while the fragment
            // view exists; setting currentItem also triggers onPageSelected below.
            simplePagerTitleView.setOnClickListener { requireView().findViewById<ViewPager>(R.id.vpHomePages).currentItem = index }
            return simplePagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            return QiliaoIndicator(context)
        }
    }

    /**
     * Assigned in setViewData; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var bannerHelper: BannerHelper

    lateinit var bannerHelper2: BannerHelper

    public override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData(arguments: Bundle?) {
    }

    override fun initView(rootView: View?) {
        pageList.add(EmptyFragment())
        pageList.add(EmptyFragment())
        pageList.add(EmptyFragment())
        pageList.add(EmptyFragment())
        // Setting the limit to the page count (4) keeps every page attached after creation,
        // instead of destroying pages that scroll out of range.
        requireView().findViewById<ViewPager>(R.id.vpHomePages).offscreenPageLimit = pageList.size
        // Uses childFragmentManager, so the pages belong to this fragment rather than to the
        // activity.
        requireView().findViewById<ViewPager>(R.id.vpHomePages).adapter = CommonPagerAdapter(pageList, childFragmentManager )
        // The listener is added only after this line, so this first selection does not open the
        // charge dialog.
        requireView().findViewById<ViewPager>(R.id.vpHomePages).currentItem = 0
        requireView().findViewById<ViewPager>(R.id.vpHomePages).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Runs on each change of page, whether by swipe or by tapping a title, and each
                // time shows a new dialog through the activity's fragment manager.
                ChargeDialog.newInstance().show(requireActivity().supportFragmentManager)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Installs the navigator before the bind below, so the indicator already has its tabs when
        // pager events start arriving.
        navigatorNormalMode()
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.miHomeTabs),requireView().findViewById<ViewPager>(R.id.vpHomePages))
    }

    override fun observeLiveData() {
    }

    override fun onClick(v: View?) {
    }
    // 普通模式
    fun navigatorNormalMode() {
        // The 0.7 pivot sets where the selected tab is placed across the strip when the strip
        // scrolls.
        val commonNavigator = CommonNavigator(context)
        commonNavigator.setScrollPivotX(0.7f)
        commonNavigator.adapter = commonNavigatorAdapter
        requireView().findViewById<MagicIndicator>(R.id.miHomeTabs).navigator = commonNavigator
    }

    override fun requestLayoutId(): Int = R.layout.fragment_home

    override fun setViewData(savedInstanceState: Bundle?) {
        val screenW = ScreenUtils.getScreenW(context)
        val screenDpW = ScreenUtils.px2dip(context, screenW)
        bannerHelper = BannerHelper(
            activity,
            requireView().findViewById<FrameLayout>(R.id.flAd)
        )
        // The width is in dp and the height is half of it; for example, a 360 dp screen gives 360
        // by 180.
        bannerHelper.loadExpressAd(EnvironmentConfig.TT_AD_BANBER3 , screenDpW, screenDpW / 2)

        bannerHelper2 =
            BannerHelper(activity, requireView().findViewById<FrameLayout>(R.id.flAd2))
        // The second banner is one sixth as tall as the screen is wide; for example, 360 dp gives
        // 360 by 60.
        bannerHelper2.loadExpressAd(
            EnvironmentConfig.TT_AD_BANBER4,
            screenDpW,
            screenDpW / 6
        )
    }

    override fun onResume() {
        super.onResume()
    }
}
