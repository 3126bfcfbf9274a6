/*
 * Shows each excluded category as a row with its title and a remove button. SimpleAdapter supplies
 * the entity for each position and inflates rows through getLayout and onCreateViewHolder. The
 * remove button's clicks go to a ProductItemClickListener built from this adapter and the bound
 * entity.
 */
package ir.zentevia.presentation.slider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.ExcludeCatEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView
import unnamed.ProductItemClickListener

class ExcludedCatsAdapter : SimpleAdapter<ExcludeCatEntity>() {

    /**
     * Callback for the owner that takes a category id. It is null until a caller assigns it.
     */
    var onRemoveClickListener: ((Long) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val btnRemove: ImageButton = itemView.findViewById(R.id.btnRemove)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: ExcludeCatEntity,
        itemChange: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.setText(dataSet.title)
        // A new listener is attached on every bind, so a recycled row's button refers to the
        // entity it shows now rather than the one it held before.
        viewHolder.btnRemove.setOnClickListener(
            ProductItemClickListener(
                this,
                dataSet,
                5
            )
        )
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.excluded_cats_item, parent)
    }

}
