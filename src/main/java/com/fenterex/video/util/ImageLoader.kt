/*
 * A one-shot builder for a Glide request: with takes the context, the setters fill in the address
 * and the resource ids, and into starts the load into an ImageView.
 */
package com.fenterex.video.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image address into an ImageView through Glide. */
class ImageLoader private constructor(private val context: Context?) {
    private var url: String? = null
    private var placeHolder = 0
    private var error = 0

    fun url(url: String?) = apply { this.url = url }

    fun placeHolder(id: Int) = apply { placeHolder = id }

    fun error(id: Int) = apply { error = id }

    fun into(imageView: ImageView) {
        // context must be non-null here, and both resource ids are 0 unless they were set.
        Glide.with(context!!).load(url).placeholder(placeHolder).error(error).into(imageView)
    }

    companion object {
        fun with(context: Context?) = ImageLoader(context)
    }
}
