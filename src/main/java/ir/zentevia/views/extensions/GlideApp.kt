/*
 * with(context) forwards straight to Glide.with and returns its RequestManager. JvmStatic lets
 * Java callers write GlideApp.with without going through INSTANCE.
 */
package ir.zentevia.views.extensions

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Stands for the GlideApp class that Glide's annotation processor generated from MyAppGlideModule
 * (no annotation processing here): GlideApp.with(context) is Glide.with(context).
 */
object GlideApp {
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)
}
