/*
 * Binds category items into a grid for a RecyclerView: the base adapter asks for the item layout,
 * creates a ViewHolder that caches the icon and title views, then fills them per position from the
 * item's icon URL and title.
 */
package ir.zentevia.presentation.category

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.category.entity.CategoryModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

internal class CategoryAdapter(val level:Int) : SimpleAdapter<CategoryModel.Item>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.category_grid_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: CategoryModel.Item, viewType: Int) {
        // The cast holds only because onCreateViewHolder below always returns this ViewHolder
        // type.
        val viewHolder = holder as ViewHolder

        viewHolder.imgCatImage.setImageFromUrl(dataSet.iconUrl)
        viewHolder.txtTitle.text = dataSet.title
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgCatImage: EsImageView = itemView.findViewById(R.id.imgCatImage)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }
}
