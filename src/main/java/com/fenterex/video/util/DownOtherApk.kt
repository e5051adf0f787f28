/*
 * Queues a download of the APK that a ConfigBean names through the system DownloadManager.
 */
package com.fenterex.video.util

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.fenterex.video.bean.ConfigBean

object DownOtherApk {
    /** Hands the other app's APK to the system's DownloadManager. */
    fun download(activity: Activity, config: ConfigBean) {
        val manager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The Request constructor throws for schemes other than http and https, and the returned
        // download id is not kept.
        manager.enqueue(DownloadManager.Request(Uri.parse(config.apkUrl)))
    }
}
