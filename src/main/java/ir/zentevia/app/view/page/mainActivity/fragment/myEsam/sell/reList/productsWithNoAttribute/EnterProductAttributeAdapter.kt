/*
 * Renders each EnterProductAttributesResponse as a row from submit_attribute_item. The row shows
 * the attribute title, a required marker that appears only for mandatory attributes, and either
 * the chosen value's title or a not-selected text.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.reList.productsWithNoAttribute

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.model.response.EnterProductAttributesResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class EnterProductAttributeAdapter : SimpleAdapter<EnterProductAttributesResponse>() {

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.submit_attribute_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: EnterProductAttributesResponse, index: Int) {
        // The holder is cast to this adapter's ViewHolder, which onCreateViewHolder always
        // returns, so the cast holds for every row.
        holder.apply {
            (this as ViewHolder).apply {
                // GONE rather than INVISIBLE, so the marker takes no space on optional rows.
                imgRequired.visibility = if (dataSet.isMandatory) View.VISIBLE else View.GONE
                txtAttributeTitle.text = dataSet.attributeTitle
                // -100 marks an attribute with no chosen value; any other id shows the chosen
                // value's title.
                txtAttributeValueTitle.text = if (dataSet.attributeValueId == -100L) context.getString(R.string.not_selected) else dataSet.attributeValueTitle
            }
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    /**
     * Finds the three views once for each created row, so binding then only sets text and
     * visibility.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAttributeTitle: EsTextView = itemView.findViewById(R.id.txtAttributeTitle)
        val imgRequired: EsImageView = itemView.findViewById(R.id.imgRequired)
        val txtAttributeValueTitle: EsTextView = itemView.findViewById(R.id.txtAttributeValueTitle)
    }
}
