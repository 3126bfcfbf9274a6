package unnamed

import android.view.View

/**
 * Lost click lambdas shared by several screens; the int that each call site passes picks the body.
 * 25: ViewExt's Snackbar.action hands the click to the caller's listener.
 */
class LockProductClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (id) {
            25 -> (owner as (View) -> Unit).invoke(view)
        }
    }
}
