/*
 * A non-cancelable, centered dialog that loads an express ad with the TT_AD_CHA value when its
 * root is tapped, and again whenever it is dismissed, including through the close button. The
 * helper used on dismiss is created in init(), so dismissal relies on init() having run.
 */
package com.fenterex.video.dialog

import android.view.View
import com.fenterex.video.R
import com.fenterex.video.adHelper.ChaPHelper
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.lifecycledialog.BaseDialogFragment
import com.fenterex.video.lifecycledialog.gravity.GravityEnum

class ChargeDialog : BaseDialogFragment() {

    override fun getViewLayoutId(): Int = R.layout.dialog_liver_charge

    companion object {
        fun newInstance(): ChargeDialog {
            return ChargeDialog()
        }
    }

    lateinit var chaPHelper: ChaPHelper


    override fun createViewModelAndObserveLiveData() {
    }

    override fun init() {
        requireView().findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<View>(R.id.clRoot).setOnClickListener {
            // Each tap builds its own helper instead of reusing chaPHelper.
            ChaPHelper(activity).loadExpressAd(EnvironmentConfig.TT_AD_CHA)
        }

        chaPHelper = ChaPHelper(activity)

        dialog!!.window!!.attributes.windowAnimations = R.style.comDialogAnim
    }

    init {
        //设置是否能通过点击外部取消对话框
        applyCancelable(false)

        //设置显示位置
        applyGravityStyle(GravityEnum.Center)
    }

    override fun dismiss() {
        // The ad load is requested before the dialog is torn down, so closing through ivClose also
        // triggers it.
        chaPHelper.loadExpressAd(EnvironmentConfig.TT_AD_CHA)
        super.dismiss()
    }


}
