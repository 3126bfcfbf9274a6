/*
 * Shows category rows with a title and an arrow that appears only for categories that have
 * children.
 */
package ir.zentevia.submit.fragment.category

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.presentation.category.entity.CategoryEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SubmitCategoryAdapter(val showArrow: Boolean = true) :
    SimpleAdapter<CategoryEntity>() {


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // Every row uses the same layout, so viewType is ignored.
        return createItemView(R.layout.all_category_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: CategoryEntity,
        viewType: Int,
    ) {
        // The cast holds because onCreateViewHolder always builds this ViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.title
        // INVISIBLE rather than GONE keeps the arrow's space, so titles line up whether or not the
        // arrow shows. When showArrow is false, no row shows an arrow.
        viewHolder.imgArrow.visibility = if (dataSet.hasChildren && showArrow) View.VISIBLE else View.INVISIBLE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgArrow: EsImageView = itemView.findViewById(R.id.imgArrow)
    }
}
