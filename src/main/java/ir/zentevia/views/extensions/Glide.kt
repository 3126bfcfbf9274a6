/*
 * Loads an image into an ImageView through the generated GlideApp API, from a URL or, when the URL
 * is null, from a drawable resource. One placeholder, chosen by whether the image is a profile
 * picture, is shown both while loading and on error, and the crop mode follows the two crop flags.
 * Failures are logged to Crashlytics with the URL and Glide's message. Both listener callbacks
 * return false, so Glide still sets the error or loaded drawable itself.
 */
package ir.zentevia.views.extensions

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.zentevia.views.R

/**
 *load by glide app in imageview with
 *@param url
 * */
@SuppressLint("CheckResult")
fun ImageView.load(
    url: String? = null,
    @DrawableRes drawableRes: Int? = null,
    isCenterCrop: Boolean = false,
    isCircleCrop: Boolean = false,
    isProfile: Boolean = false
) {
    // A profile image gets the profile drawable; every other image gets the small placeholder.
    val placeHolder = when {
        isProfile -> AppCompatResources.getDrawable(context, R.drawable.ic_base_profile)
        else -> AppCompatResources.getDrawable(context, R.drawable.ic_es_small_palceholder)
    }

    val options = RequestOptions.placeholderOf(placeHolder)
        .error(placeHolder)
        .apply {
            when {
                // centerCrop fills the view and trims the overflow, while fitCenter scales the
                // whole image to fit.
                isCenterCrop -> centerCrop()
                else -> fitCenter()
            }
            when {
                // circleCrop is added after either mode, so with both flags set the image is
                // center-cropped and then cut to a circle.
                isCircleCrop -> circleCrop()
            }
        }

    when (isProfile) {
        // A URL takes priority over drawableRes when both are given. dontAnimate turns off the
        // fade, so the image replaces the placeholder at once.
        false -> GlideApp.with(context).setDefaultRequestOptions(options)
            .load(url ?: drawableRes)
            .placeholder(R.drawable.ic_es_small_palceholder)
            .dontAnimate()
        else -> GlideApp.with(context).setDefaultRequestOptions(options)
            .load(url ?: drawableRes)
            .placeholder(R.drawable.ic_base_profile)
            .dontAnimate()
    }.listener(object : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            FirebaseCrashlytics.getInstance()
                .log("Failed glide, url=$url , message=" + e?.message)
            // Returning false lets Glide go on to place the error drawable in the view.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves Glide to set the loaded drawable into this view.
            return false
        }
    }).into(this)
}
