/*
 * Makes an image entry parcelable by writing its one nullable thumbnail string.
 */
package com.fenterex.video.bean

import android.os.Parcel
import android.os.Parcelable

/** One image to watch; [thumbnail] is what PhotoFragment loads. */
class ImgWatchWrap(val thumbnail: String?) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(thumbnail)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ImgWatchWrap> {
        /**
         * Must read fields in the order writeToParcel wrote them; a null thumbnail comes back
         * null.
         */
        override fun createFromParcel(source: Parcel) = ImgWatchWrap(source.readString())

        override fun newArray(size: Int) = arrayOfNulls<ImgWatchWrap>(size)
    }
}
