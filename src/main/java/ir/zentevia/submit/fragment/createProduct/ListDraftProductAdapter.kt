/*
 * Renders saved draft products as rows of the saved_product_item layout, each with an image loaded
 * from the draft's imageUrl, its itemName and a remove icon. SimpleAdapter drives the flow:
 * getLayout inflates a row, onCreateViewHolder wraps it in ViewHolder, and onBindViewHolder fills
 * it from one ListDraft. The adapter removes nothing itself; a tap only reports the draft id
 * through onRemoveClick, which the owner sets.
 */
package ir.zentevia.submit.fragment.createProduct

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class ListDraftProductAdapter :
    SimpleAdapter<SubmitProductModel.ListDraft>() {

    /**
     * Returning false tells SimpleAdapter not to show its no-result state when the draft list is
     * empty.
     */
    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    /**
     * If still null when the remove icon is tapped, the tap does nothing.
     */
    var onRemoveClick: ((productId: Long) -> Unit)? = null

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.saved_product_item, parent)

    override fun onCreateViewHolder(
        view: View,
        viewType: Int
    ): RecyclerView.ViewHolder = ViewHolder(view)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgRemove: EsImageView = itemView.findViewById(R.id.imgRemove)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SubmitProductModel.ListDraft,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val viewHolder = (holder as ViewHolder)
        viewHolder.imgProduct.setImageFromUrl(dataSet.imageUrl)
        viewHolder.txtTitle.text = dataSet.itemName
        // The listener captures dataSet from this bind, so a recycled row reports the id of the
        // draft it was last bound to.
        viewHolder.imgRemove.setOnClickListener {
            onRemoveClick?.invoke(
                dataSet.id
            )
        }
    }
}
