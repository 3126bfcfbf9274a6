/*
 * Shows a list of attribute value titles, one text row per FilterInputDetailsEntity, on top of the
 * generic SimpleAdapter: getLayout inflates the item layout, onCreateViewHolder wraps it and looks
 * up the text view once, and onBindViewHolder writes the entry's title into that view.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.entity.FilterInputDetailsEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitAttributeValueAdapter : SimpleAdapter<FilterInputDetailsEntity>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, dataSet: FilterInputDetailsEntity, viewType: Int
    ) {
        // The cast holds because onCreateViewHolder here builds only this ViewHolder type.
        holder as ViewHolder
        holder.txtValue.text = dataSet.title
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_attribute_value_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
    }

}
