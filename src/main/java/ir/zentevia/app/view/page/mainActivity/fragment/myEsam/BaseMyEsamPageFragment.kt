/*
 * Base screen that lists MyEsamPageModel entries in a RecyclerView. Subclasses supply the initial
 * items and decide what a click does, while this class owns one adapter and attaches it when the
 * view is created. update swaps a new list into that same adapter.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.MyEsamPageModel
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment

abstract class BaseMyEsamPageFragment : MainActivityBaseFragment() {
    override val layout: Int
        get() = R.layout.fragment_base_my_esam_page
    override val removeToolbarDefaultItems: Boolean = true
    /**
     * Created once with the fragment, so onCreateView and update both act on the same adapter
     * instance.
     */
    val adapter: MyEsamPageAdapter = MyEsamPageAdapter()

    abstract val items: List<MyEsamPageModel>
    override fun onCreateView(rootView: View, bundle: Bundle?) {
        rootView.findViewById<RecyclerView>(R.id.rclMyEsamPage).adapter = adapter
        // items is read only here; later changes must go through update.
        adapter.swapData(items)
        adapter.setOnItemClickListener(::onItemClick)
    }

    fun update(items: List<MyEsamPageModel>) {
        adapter.swapData(items)
    }

    abstract fun onItemClick(position: Int, item: MyEsamPageModel)


}
