/*
 * Shows a short toast, passing the context to Toast.makeText as it is given.
 */
package com.fenterex.video.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    fun show(context: Context?, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
