/*
 * Declares the app's Glide module, from which Glide generates the GlideApp API that load uses.
 */
package ir.zentevia.views.extensions

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
