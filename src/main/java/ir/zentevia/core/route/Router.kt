/*
 * Implementations supply a target class, and getIntent wraps it in an explicit Intent.
 */
package ir.zentevia.core.route

import android.content.Context
import android.content.Intent

interface Router {
    val routClass: Class<*>

    fun getIntent(context: Context): Intent {
        return Intent(context, routClass)
    }
}
