// Stand-in for the ad network's interstitial, which cannot be reached here: it logs the request and shows
// nothing.
package com.fenterex.video.adHelper

import android.app.Activity
import com.fenterex.video.util.LogUtil

class ChaPHelper(activity: Activity?) {
    fun loadExpressAd(codeId: String) {
        LogUtil.d("interstitial requested: $codeId")
    }
}
