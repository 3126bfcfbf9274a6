// Replaces Anko org.jetbrains.anko dimension helpers (not served): dip, sp and dimen in pixels.
package org.jetbrains.anko

import android.content.Context
import android.view.View

/**
 * Int values only; Anko also has Float overloads.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

fun View.dip(value: Int): Int = context.dip(value)

fun View.sp(value: Int): Int = context.sp(value)

fun View.dimen(resource: Int): Int = context.dimen(resource)
