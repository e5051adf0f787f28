/*
 * Renders the started screen to target/screen.png and prints each visible, non-empty text, so the
 * layout can be checked by eye.
 */
package com.fenterex.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app under Robolectric, saves target/screen.png and prints the texts on the screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch : AppTest() {
    @Test
    fun launch() {
        val root = activity.window.decorView
        // Native graphics mode makes draw produce real pixels. The decor view must already be laid
        // out, since its width and height size the bitmap.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target folder must exist relative to the working directory, or opening the file
        // throws.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        printTexts(root)
    }

    private fun printTexts(view: View) {
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
