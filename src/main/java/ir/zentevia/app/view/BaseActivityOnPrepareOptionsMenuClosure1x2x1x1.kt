package ir.zentevia.app.view

import android.view.View

/**
 * Empty click listener; attaching it consumes the click without any action.
 */
internal object BaseActivityOnPrepareOptionsMenuClosure1x2x1x1 : View.OnClickListener {
    override fun onClick(v: View?) {}
}
