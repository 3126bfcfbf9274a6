/*
 * Binds saved products to rows that show an image, a title and a remove icon. Tapping the icon
 * hands the item's id to onRemoveClick, and the actual removal is left to whoever sets that
 * callback.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.SavedProductRespnse
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SavedProductAdapter : SimpleAdapter<SavedProductRespnse>() {

    /**
     * When this is null, taps on the remove icon are ignored.
     */
    var onRemoveClick : ((id: Long) -> Unit)? = null

    override val showNoResultIfListIsEmpty: Boolean
        get() = false


    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.saved_product_item, parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: SavedProductRespnse, extra: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        holder as ViewHolder
        holder.imgProduct.setImageFromUrl(UrlUtility.getItemImageUrl(dataSet.sellerId, dataSet.image))
        holder.txtTitle.text = dataSet.itemName
        // The listener is replaced on each bind, so a recycled row reports the id of the item it
        // currently shows.
        holder.imgRemove.setOnClickListener {
            onRemoveClick?.invoke(dataSet.id)
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgProduct : EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle : EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgRemove : EsImageView = itemView.findViewById(R.id.imgRemove)
    }

}
