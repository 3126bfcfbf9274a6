/*
 * Lists the attributes a product needs, one row each with the attribute title, a required marker
 * shown only for mandatory attributes, and the chosen value title. Binding reads the
 * InputDetailsEntity fields directly, so a row whose fields are changed in place shows its new
 * value once notifyItemChanged is called for it.
 */
package ir.zentevia.presentation.product.withoutDetails

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.presentation.R
import ir.zentevia.presentation.product.withoutDetails.entity.InputDetailsEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SubmitResellProductDetailsAdapter : SimpleAdapter<InputDetailsEntity>() {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: InputDetailsEntity,
        viewType: Int
    ) {
        holder as ViewHolder
        holder.imgRequired.isVisible = dataSet.isMandatory
        holder.txtAttributeTitle.text = dataSet.attributeTitle
        // An attributeValueId of -100 marks a row with no choice yet and shows the not-selected
        // text instead of the stored title; for example, a fresh row with id -100 reads as not
        // selected even if attributeValueTitle already holds text.
        holder.txtAttributeValueTitle.text = if (dataSet.attributeValueId == -100L) {
            context.getString(R.string.not_selected)
        } else {
            dataSet.attributeValueTitle
        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_attribute_item, parent)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAttributeTitle: EsTextView = itemView.findViewById(R.id.txtAttributeTitle)
        val imgRequired: EsImageView = itemView.findViewById(R.id.imgRequired)
        val txtAttributeValueTitle: EsTextView = itemView.findViewById(R.id.txtAttributeValueTitle)
    }

}
