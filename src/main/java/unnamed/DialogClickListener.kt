package unnamed

import android.view.View
import ir.zentevia.views.customviews.copyableTextView.CopyableTextView

/** Lost click lambdas picked by their trailing number. 22: CopyableTextView's copy icon hands its text to the copy listener. */
class DialogClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            22 -> (owner as CopyableTextView).run { listener?.invoke(text) }
        }
    }
}
