/*
 * Carries the APK address that DownOtherApk downloads, EnvironmentConfig.DOWN_APK_URL by default.
 */
package com.fenterex.video.bean

import com.fenterex.video.base.EnvironmentConfig

class ConfigBean(val apkUrl: String = EnvironmentConfig.DOWN_APK_URL)
