/*
 * Binds each DraftEntity.Attribute into a submit_attribute_item row. SimpleAdapter gets the row
 * view from getLayout and wraps it in a ViewHolder. onBindViewHolder then fills in the attribute
 * title, its chosen value or a not-selected placeholder, and a required marker.
 */
package ir.zentevia.submit.fragment.attributes

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.DraftEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SubmitAttributeAdapter : SimpleAdapter<DraftEntity.Attribute>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_attribute_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DraftEntity.Attribute, viewType: Int) {
        (holder as ViewHolder).apply {
            // A null value means nothing is chosen yet, so the row shows the not_selected string;
            // both branches set the text so a recycled row never keeps an old value.
            if (dataSet.value != null)
                txtAttributeValueTitle.text = dataSet.value
            else
                txtAttributeValueTitle.text = context.getString(R.string.not_selected)
            txtAttributeTitle.text = dataSet.title
            // Visibility is set on every bind so a recycled row does not keep the marker of an
            // earlier mandatory attribute.
            imgRequired.visibility = if (dataSet.isMandatory) View.VISIBLE else View.GONE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes a layout missing any of these ids fail when the holder is created rather
         * than later during binding.
         */
        val txtAttributeTitle = itemView.findViewById<EsTextView>(R.id.txtAttributeTitle)!!
        val imgRequired = itemView.findViewById<EsImageView>(R.id.imgRequired)!!
        val txtAttributeValueTitle = itemView.findViewById<EsTextView>(R.id.txtAttributeValueTitle)!!
    }
}
