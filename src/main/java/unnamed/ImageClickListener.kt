/*
 * A click listener bound to one image position.
 */
package unnamed

import android.view.View
import ir.zentevia.presentation.inbox.adapter.MessageThreadImageAdapter

/** MessageThreadImageAdapter's row click: passes the clicked index and every image of the message. */
class ImageClickListener(private val adapter: MessageThreadImageAdapter, private val position: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The URLs are read at click time, so they match the adapter's items at that moment. A
        // null listener makes the click do nothing.
        adapter.onImageClickListener?.invoke(position, adapter.items.map { it.imageUrl })
    }
}
