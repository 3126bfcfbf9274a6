/*
 * Binds AmazingPriceResponse items into cards of one fixed width. getLayout inflates the item
 * layout, and onCreateViewHolder wraps it in ViewHolder, which forces the width and looks up the
 * child views once. onBindViewHolder then fills the image, title, prices, discount label and
 * countdown from each item.
 */
package ir.zentevia.app.view.customView.amzingPrice

import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.AmazingPriceResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.removeEnter
import ir.zentevia.app.view.customView.label.LabelView2
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.EsTimer

class AmazingPriceAdapter(private val itemWidth : Int): SimpleAdapter<AmazingPriceResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.amazing_price_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: AmazingPriceResponse,
        viewType: Int
    ) {
        // The cast depends on holders coming from onCreateViewHolder below; any other holder type
        // throws ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
        viewHolder.txtTitle.text = dataSet.itemName.removeEnter()
        // Prices are shown as the plain toString of each value, with no formatting or currency.
        viewHolder.txtPrice.text = dataSet.price.toString()
        viewHolder.txtOldPrice.text = dataSet.oldPrice.toString()
        viewHolder.label.setData(dataSet.discountPercent.toString(), LabelView2.Type.DISCOUNT)
        // Called on every bind, so a recycled holder's timer is started again with the new item's
        // values.
        viewHolder.timer.startTimer(dataSet.amazingPriceRemainSeconds , dataSet.fetchedTime)
    }

    override fun onCreateViewHolder(v: View, viewType: Int): ViewHolder {
        return ViewHolder(v)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: CardView
        val imgProduct: EsImageView
        val txtTitle: EsTextView
        val txtPrice: EsTextView
        val txtOldPrice: EsTextView
        val label: LabelView2
        val timer: EsTimer

        init {
            // Writing the params back requests a new layout, so an itemWidth of 300 px gives every
            // card 300 px whatever the layout file sets.
            itemView.layoutParams = itemView.layoutParams.apply { width = itemWidth }
            container = itemView.findViewById(R.id.container)
            imgProduct = itemView.findViewById(R.id.imgProduct)
            txtTitle = itemView.findViewById(R.id.txtTitle)
            txtPrice = itemView.findViewById(R.id.txtPrice)
            txtOldPrice = itemView.findViewById(R.id.txtOldPrice)
            label = itemView.findViewById(R.id.label)
            timer = itemView.findViewById(R.id.timer)
        }
    }

}
