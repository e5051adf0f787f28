package com.fenterex.video.base

object EnvironmentConfig {
    // Ad code ids of the interstitial and the four banner slots.
    const val TT_AD_CHA = "ad_cha"
    const val TT_AD_BANBER1 = "ad_banner1"
    const val TT_AD_BANBER2 = "ad_banner2"
    const val TT_AD_BANBER3 = "ad_banner3"
    const val TT_AD_BANBER4 = "ad_banner4"

    // Where DownDialog fetches the other app's APK from.
    const val DOWN_APK_URL = "http://localhost/other.apk"
}
