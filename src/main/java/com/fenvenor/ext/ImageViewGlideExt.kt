/*
 * Glide helpers for ImageView: each picks an option set (imgOptions or userOptions as placeholder
 * and error, plus crops, rounding, a video frame or no caching) and sends it through load.
 * loadImageAspectRatio instead takes the bitmap into a custom target and resizes the view to keep
 * the image's aspect ratio.
 */
package com.fenvenor.ext

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvenor.AppProxy
import com.fenvenor.R
import java.util.concurrent.TimeUnit

// Both option sets are shared and RequestOptions' setters change them in place, so a load that adds
// to them clones them first.
val userOptions = RequestOptions
    .placeholderOf(R.drawable.default_user)
    .error(R.drawable.default_user)

val imgOptions = RequestOptions
    .placeholderOf(AppProxy.defaultPicture)
    .error(AppProxy.defaultPicture)

fun ImageView.loadImage(url: Any?) {
    // A null model becomes an empty string because load takes a non-null Any.
    load(url ?: "", imgOptions)
}

fun ImageView.loadVideo(url: Any?) {
    // TimeUnit converts one second to 1,000,000 microseconds, the frame offset Glide decodes for a
    // video thumbnail.
    load(url ?: "", imgOptions.clone().frame(TimeUnit.SECONDS.toMicros(1)))

}

fun ImageView.loadAvatar(any: Any?, roundingRadius: Int) {
    // CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
    // image.
    load(
        any ?: "",
        userOptions.clone().transform(
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(roundingRadius)
            )
        )
    )
}

fun ImageView.loadAvatar(any: Any) {
    load(any, userOptions)
}

fun ImageView.loadAvatarCircle(any: Any) {
    load(any, userOptions.clone().optionalCircleCrop())
}

fun ImageView.loadCircleImageNotCache(any: Any) {
    load(
        any, userOptions.clone()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
    )
}

fun ImageView.load(any: Any, requestOptions: RequestOptions) {
    Glide.with(this).load(any).apply(requestOptions).into(this)
}

fun ImageView.loadImageAspectRatio(url: Any?) {
    Glide.with(this)
        .asBitmap()
        .load(url ?: "")
        .apply(imgOptions)
        .into(object : CustomTarget<Bitmap?>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap?>?) {
                //按比例重新赋值图片大小
                val bitW = bitmap.width
                val bitH = bitmap.height
                // If the view has not been laid out yet its width is 0, which gives a height of 0.
                val layoutWidth = this@loadImageAspectRatio.width
                // Height over width: an 800x600 bitmap in a 400 px wide view gives 0.75, so the
                // view height becomes 300 px.
                val sizeScale = 1.0f * bitH * 1.0f / bitW //自己算出合适的比例,用作图片的伸缩和等比变化
                val params = layoutParams
                params.width = layoutWidth
                params.height = (sizeScale * layoutWidth).toInt() //自己算出合适的高度
                layoutParams = params
                setImageBitmap(bitmap)
            }
        })
}

fun ImageView.loadCircleImage(url: Any?, errorInt: Int) {
    // Builds fresh options rather than using a shared set, so no clone is needed; errorInt serves
    // as both placeholder and error image.
    load(
        url ?: "",
        RequestOptions.circleCropTransform().placeholder(errorInt).error(errorInt)
    )
}
