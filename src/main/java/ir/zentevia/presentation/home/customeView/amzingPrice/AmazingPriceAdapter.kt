/*
 * Shows "amazing price" home items as cards of one fixed width in a RecyclerView list. getLayout
 * supplies each item view from amazing_price_item, and onCreateViewHolder wraps it in a ViewHolder
 * that forces the width given to the constructor. onBindViewHolder then copies one item's image,
 * title, prices, discount label and countdown into that holder's views. The same itemWidth applies
 * to every card this adapter creates.
 */
package ir.zentevia.presentation.home.customeView.amzingPrice

import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.core.extensions.removeEnter
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.customviews.label.LabelView2

class AmazingPriceAdapter(private val itemWidth: Int) :
    SimpleAdapter<HomeModel.AmazingPrice>() {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: HomeModel.AmazingPrice,
        viewType: Int
    ) {
        (holder as ViewHolder).let {
            it.imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)
            it.txtTitle.text = dataSet.itemName.removeEnter()
            // Both prices are shown through plain toString, with no currency or digit grouping
            // applied here.
            it.txtPrice.text = dataSet.price.toString()
            it.txtOldPrice.text = dataSet.oldPrice.toString()
            it.label.setData(dataSet.discountPercent.toString(), LabelView2.Type.DISCOUNT)
            // The remaining seconds and the item's fetchedTime are passed together, so the timer
            // gets the moment the countdown value was read as well as the value itself.
            it.timer.setTime(dataSet.amazingPriceRemainSeconds, dataSet.fetchedTime)
        }
    }


    override fun onCreateViewHolder(view: View, viewType: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.amazing_price_item, parent)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This init block is declared before the view lookups, so it runs first. It overrides
         * whatever width the layout file sets, and the layoutParams object is assigned back so the
         * view picks up the new width.
         */
        init {
            val layoutParams = itemView.layoutParams
            layoutParams.width = itemWidth
            itemView.layoutParams = layoutParams
        }

        val container: CardView = itemView.findViewById(R.id.container)

        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtOldPrice: EsTextView = itemView.findViewById(R.id.txtOldPrice)
        val label: LabelView2 = itemView.findViewById(R.id.label)
        val timer: EsTimer = itemView.findViewById(R.id.timer)
    }

}
