/*
 * Gravity values that BaseDialogFragment sets on its dialog window; Center is the only entry.
 */
package com.fenterex.video.lifecycledialog.gravity

import android.view.Gravity

enum class GravityEnum(val gravity: Int) {
    Center(Gravity.CENTER)
}
