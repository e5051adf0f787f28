/*
 * Shows one picture in a zoomable PhotoView. newInstance packs an ImgWatchWrap into the arguments
 * under KEY_IMG, initData unpacks it, and setViewData loads its thumbnail through Glide as a
 * bitmap and shows a toast if that fails. saveBitMapToLocal writes a given bitmap into the shared
 * image collection as a JPEG.
 */
package com.fenterex.video.fragment

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.github.chrisbanes.photoview.PhotoView
import com.fenterex.video.R
import com.fenterex.video.base.BaseFragment
import com.fenterex.video.bean.ImgWatchWrap
import com.fenterex.video.util.AppCache
import com.fenterex.video.util.ToastUtil

class PhotoFragment : BaseFragment() {
    var img: ImgWatchWrap? = null
    override fun initData(arguments: Bundle?) {
        // If the arguments or the parcel are missing, img stays null, and setViewData then passes
        // a null model to Glide.
        arguments?.let { bundle ->
            bundle.getParcelable<ImgWatchWrap>(KEY_IMG)?.let {
                img = it
            }

        }
    }

    // 保存到系统相册
    fun saveBitMapToLocal(bitmap: Bitmap) {
        val resolver = AppCache.getContext().contentResolver
        val values = ContentValues()
        // The display name is the current time in milliseconds, so each save gets its own name;
        // the file type comes from the MIME type, not from the name.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis().toString())
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        val uri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // insert returns null when the row cannot be created; then nothing is written and no toast
        // appears.
        if (uri != null) {
            // use closes the stream even if compress throws; a null stream skips both the write
            // and the toast.
            resolver.openOutputStream(uri)?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                ToastUtil.show(context, "已保存到相册")
            }
        }
    }

    override fun initView(rootView: View?) {

    }

    override fun setViewData(savedInstanceState: Bundle?) {
        // Glide.with(this) ties the request to this fragment's lifecycle, so it is cleared when
        // the fragment stops or is destroyed.
        Glide.with(this)
            .asBitmap()
            .load(img?.thumbnail)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The PhotoView is looked up when the bitmap arrives.
                    requireView().findViewById<PhotoView>(R.id.picture_view).setImageBitmap(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    ToastUtil.show(context,"查看图失败")
                }
            })
    }

    override fun requestLayoutId(): Int {
        return R.layout.item_photo_list
    }

    companion object {
        const val KEY_IMG = "string"

        /**
         * The only shown way to pass the image in; initData reads it back under the same KEY_IMG.
         */
        fun newInstance(img: ImgWatchWrap): PhotoFragment {
            val fragment = PhotoFragment()
            val args = Bundle()
            args.putParcelable(KEY_IMG, img)
            fragment.arguments = args
            return fragment
        }
    }
}
