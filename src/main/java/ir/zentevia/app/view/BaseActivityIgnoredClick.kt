/*
 * A single stateless instance serves every view that needs to swallow its clicks.
 */
package ir.zentevia.app.view

import android.view.View

/**
 * Empty click listener; attaching it consumes the click without any action.
 */
internal object BaseActivityIgnoredClick : View.OnClickListener {
    override fun onClick(v: View?) {}
}
