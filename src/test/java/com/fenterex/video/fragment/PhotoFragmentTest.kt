/*
 * Checks PhotoFragment against real files. A temporary PNG must show as a bitmap, leaving before
 * the load finishes must not crash, and an unreadable path must toast. Saving must write a JPEG
 * through the content resolver and toast.
 */
package com.fenterex.video.fragment

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import com.fenterex.video.AppTest
import com.fenterex.video.R
import com.fenterex.video.bean.ImgWatchWrap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

class PhotoFragmentTest : AppTest() {
    private fun open(thumbnail: String): PhotoFragment {
        val fragment = PhotoFragment.newInstance(ImgWatchWrap(thumbnail))
        // commitNow creates the view before returning, so requireView works at once.
        activity.supportFragmentManager.beginTransaction().replace(R.id.flContent, fragment).commitNow()
        return fragment
    }

    /** Glide decodes on its own threads: runs the main looper until [done] or a few seconds have passed. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 200 rounds of idling plus a 20 ms sleep; if done never holds, the wait returns
        // quietly and the next assertion fails instead.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * A 4 by 3 all-red PNG in the system temp folder; its path becomes the thumbnail string.
     */
    private fun thumbnail() = File.createTempFile("thumb", ".png").apply {
        val image = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun showsTheThumbnailDecodedAsABitmap() {
        val view = open(thumbnail().path).requireView().findViewById<ImageView>(R.id.picture_view)
        waitFor { view.drawable != null }
        val shown = (view.drawable as BitmapDrawable).bitmap
        assertEquals(4, shown.width)
        assertEquals(Color.RED, shown.getPixel(1, 1))
    }

    @Test
    fun leavingBeforeTheThumbnailLoadsDoesNotCrash() {
        val fragment = open(thumbnail().path)
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        // done never holds, so this spins the full wait and gives any late load time to reach the
        // removed fragment.
        waitFor { false }
    }

    @Test
    fun aThumbnailThatCannotLoadToasts() {
        // A relative name resolved against the working directory and expected not to exist.
        open(File("missing.png").absolutePath)
        waitFor { ShadowToast.getLatestToast() != null }
        assertEquals("查看图失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun savingWritesAJpegThroughTheResolverAndToasts() {
        val resolver = shadowOf(activity.contentResolver)
        val written = ByteArrayOutputStream()
        // Robolectric answers the first insert with the table's address and id 1.
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), written)
        open("").saveBitMapToLocal(Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888))
        // 0xFF 0xD8 is the JPEG start-of-image marker; the mask turns signed bytes into values
        // from 0 to 255.
        assertEquals(listOf(0xFF, 0xD8), written.toByteArray().take(2).map { it.toInt() and 0xFF })
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }
}
