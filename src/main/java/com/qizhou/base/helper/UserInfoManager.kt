/*
 * Builds the stored user from the user_info SharedPreferences and returns null when no userId is
 * stored.
 */
package com.qizhou.base.helper

import android.content.Context
import com.fenterex.video.bean.UserInfoSubBean
import com.fenterex.video.util.AppCache

/** The signed-in user, as stored in the app's SharedPreferences. */
object UserInfoManager {
    const val PREFS = "user_info"

    fun getSubUserInfo(): UserInfoSubBean? {
        // Needs the context that App.onCreate put into AppCache.
        val prefs = AppCache.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val userId = prefs.getString("userId", null) ?: return null
        // An absent nickname or avatar stays null.
        return UserInfoSubBean(userId, prefs.getString("nickName", null), prefs.getString("avatar", null))
    }
}
