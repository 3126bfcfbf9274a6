/*
 * Extends RecyclerView so that it requires a LinearLayoutManager already attached when it is
 * constructed, and adds a scroll listener that reads paging positions from that manager. A
 * setAdapter overload typed to PagingAdapter passes the adapter straight to RecyclerView.
 */
package ir.zentevia.app.view.customView.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.utility.adapter.base.PagingAdapter

class CRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        // These checks run inside the constructor, so they only see a layout manager that
        // RecyclerView built from the XML attributes. Creating this view in code, with null attrs,
        // always throws before setLayoutManager can be called. A subclass such as
        // GridLayoutManager passes the second check.
        if (layoutManager == null) throw IllegalStateException("You must set a layout manager")
        if (layoutManager !is LinearLayoutManager) throw IllegalStateException("Layout manager type must be LinearLayoutManager")

        this.addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Paging values; they are read here but not used yet
                val visibleItemCount: Int = layoutManager!!.childCount
                val totalItemCount: Int = layoutManager!!.itemCount
                val pastVisiblesItems: Int = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }
        })
    }

    /**
     * Overloads rather than overrides: an argument typed as PagingAdapter resolves here, while the
     * inherited setAdapter(Adapter) can still be called with other adapters.
     */
    fun setAdapter(adapter: PagingAdapter<*>?) {
        super.setAdapter(adapter)
    }
}
