/*
 * Loads an image from a URL into an ImageButton through Glide, handing it the small placeholder
 * drawable.
 */
package ir.zentevia.app.utility.extension

import android.widget.ImageButton

import com.bumptech.glide.Glide as c
import com.bumptech.glide.request.RequestOptions as f_2

import ir.zentevia.app.R

fun ImageButton.setImageFromUrl(url: String) {
    c.t(context).q(url).b((f_2.s0(R.drawable.ic_es_small_palceholder).m(R.drawable.ic_es_small_palceholder)as f_2).n()).B0(this)
}
