/*
 * Shows attribute value responses as rows, each holding the value's title. getLayout inflates the
 * row layout through createItemView. onCreateViewHolder wraps the row in ViewHolder, which finds
 * txtValue once, and onBindViewHolder writes the item's title into it.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.attribute

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.FilterAttributeValueResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.views.customviews.EsTextView

class SubmitAttributeValueAdapter : SimpleAdapter<FilterAttributeValueResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_attribute_value_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: FilterAttributeValueResponse,
        dataPosition: Int
    ) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder. The title is the
        // only field shown for a value.
        dataSet.let {
            (holder as ViewHolder).txtValue.text = it.title
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtValue: EsTextView = itemView.findViewById(R.id.txtValue)
    }
}
