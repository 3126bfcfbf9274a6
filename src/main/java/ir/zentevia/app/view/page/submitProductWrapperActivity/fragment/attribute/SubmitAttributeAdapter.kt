/*
 * Binds draft attributes into rows that show the attribute title, its chosen value or a
 * not-selected text, and a required marker for mandatory ones. getLayout inflates each row through
 * createItemView. onCreateViewHolder wraps the row in ViewHolder, which looks up its three views
 * once. onBindViewHolder then fills those views for each item.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.attribute

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SubmitAttributeAdapter : SimpleAdapter<DraftResponse.Attribute>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_attribute_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: DraftResponse.Attribute,
        dataPosition: Int
    ) {
        // The holder cast holds because onCreateViewHolder creates only this ViewHolder.
        dataSet.let {
            (holder as ViewHolder).txtAttributeValueTitle.apply {
                // A null value title is shown as the localized not_selected string rather than as
                // empty text.
                if (it.attributeValueTitle != null) {
                    text = it.attributeValueTitle
                } else {
                    text = this@SubmitAttributeAdapter.context.getString(R.string.not_selected)
                }
            }
            holder.txtAttributeTitle.text = it.attributeTitle
            // The marker uses GONE rather than INVISIBLE, so rows for optional attributes keep no
            // space for it.
            holder.imgRequired.visibility = if (it.isMandatory) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAttributeTitle: EsTextView = itemView.findViewById(R.id.txtAttributeTitle)
        val imgRequired: EsImageView = itemView.findViewById(R.id.imgRequired)
        val txtAttributeValueTitle: EsTextView = itemView.findViewById(R.id.txtAttributeValueTitle)
    }
}
