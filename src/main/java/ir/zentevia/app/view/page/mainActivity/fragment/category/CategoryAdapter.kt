/*
 * Shows category records as list rows, using a grid cell layout when the adapter's level is 3 and
 * a plain row layout otherwise. The view inflated in getLayout is wrapped by onCreateViewHolder
 * into ViewHolder, and onBindViewHolder casts it back to fill the icon from a URL built from the
 * category id and the title.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.category

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class CategoryAdapter(val level:Int) : SimpleAdapter<CategoryResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        // CategoryFragment pairs level 3 with a GridLayoutManager, so this layout is the grid
        // cell.
        return if (level == 3) createItemView(R.layout.category_grid_item, parent)
        else createItemView(R.layout.category_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: CategoryResponse, viewType: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        val myHolder = holder as ViewHolder
        myHolder.imgCatImage.setImageFromUrl(UrlUtility.getCatIconImageUrl(dataSet.id))
        myHolder.txtTitle.text = dataSet.title
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both layouts must contain imgCatImage and txtTitle, because the lookups are assigned to
         * non-null types.
         */
        val imgCatImage: EsImageView = itemView.findViewById(R.id.imgCatImage)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
    }

}
