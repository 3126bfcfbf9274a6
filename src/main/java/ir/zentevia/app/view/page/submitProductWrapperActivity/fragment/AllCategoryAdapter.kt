/*
 * Binds category rows for a RecyclerView on top of SimpleAdapter. Each row shows the category
 * title and a drill-down arrow.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

/**
 * showArrow defaults to true; passing false hides the arrow on every row.
 */
class AllCategoryAdapter(val showArrow: Boolean = true) : SimpleAdapter<CategoryResponse>() {

    override fun getLayout(parent: ViewGroup, position: Int): View? {
        return createItemView(R.layout.all_category_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        data: CategoryResponse,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val vh = holder as ViewHolder
        vh.txtTitle.text = data.title

        // INVISIBLE rather than GONE keeps the arrow's layout space even on leaf rows.
        vh.imgArrow.visibility =
            if (data.hasChildren && showArrow) (View.VISIBLE) else (View.INVISIBLE)
    }

    override fun onCreateViewHolder(v: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtTitle = view.findViewById<EsTextView>(R.id.txtTitle)
        val imgArrow = view.findViewById<EsImageView>(R.id.imgArrow)
    }

}
