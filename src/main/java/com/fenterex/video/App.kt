/*
 * Saves the application context in AppCache when the process starts.
 */
package com.fenterex.video

import android.app.Application
import com.fenterex.video.util.AppCache

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        AppCache.setContext(this)
    }
}
