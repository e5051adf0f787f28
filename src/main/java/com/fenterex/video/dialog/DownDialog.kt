/*
 * A non-cancelable, centered dialog that offers a download. Closing it loads the TT_AD_CHA express
 * ad first. The get button notifies the default listener, starts DownOtherApk.download with a
 * fresh ConfigBean and closes without loading an ad.
 */
package com.fenterex.video.dialog

import android.view.View
import com.fenterex.video.R
import com.fenterex.video.adHelper.ChaPHelper
import com.fenterex.video.base.EnvironmentConfig
import com.fenterex.video.bean.ConfigBean
import com.fenterex.video.lifecycledialog.BaseDialogFragment
import com.fenterex.video.lifecycledialog.gravity.GravityEnum
import com.fenterex.video.util.DownOtherApk

class DownDialog : BaseDialogFragment() {

    override fun getViewLayoutId(): Int = R.layout.dialog_down

    companion object {
        fun newInstance(): DownDialog {
            return DownDialog()
        }
    }

    lateinit var chaPHelper: ChaPHelper

    override fun createViewModelAndObserveLiveData() {
    }

    override fun init() {
        requireView().findViewById<View>(R.id.ivClose).setOnClickListener {
            // chaPHelper is assigned at the end of init(), which finishes before any click can
            // arrive.
            chaPHelper.loadExpressAd(EnvironmentConfig.TT_AD_CHA)
            dismiss()
        }

        requireView().findViewById<View>(R.id.llGet).setOnClickListener {
            // Passes an empty string as the click payload; the listener is optional and is skipped
            // when null.
            mDefaultListener?.onDialogPositiveClick(this, "")
            DownOtherApk.download(requireActivity(), ConfigBean())
            dismiss()
        }


        dialog!!.window!!.attributes.windowAnimations = R.style.comDialogAnim

        chaPHelper = ChaPHelper(activity)
    }

    init {
        //设置是否能通过点击外部取消对话框
        applyCancelable(false)

        //设置显示位置
        applyGravityStyle(GravityEnum.Center)

    }

    override fun dismiss() {
        super.dismiss()
    }


}
