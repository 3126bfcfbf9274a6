/*
 * Shows each sell-method price as a card in a list, with its price, its count and optional size,
 * color and guaranty rows. Each bind colors the card's shadow from the entry's default flag and
 * shows or hides each optional row by whether its title is present. The remove button passes the
 * entry's id to a callback set from outside, so deleting the row and refreshing the list happen
 * there.
 */
package ir.zentevia.submit.fragment.sellingMethod

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.SellMethodPricesEntity
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.setShadow

class SellMethodPriceAdapter : SimpleAdapter<SellMethodPricesEntity>() {

    /**
     * Called with the id of the entry whose remove button was clicked. If this is unset, or the
     * entry's id is null, the click does nothing.
     */
    var onRemoveClickListener: ((id: Long) -> Unit)? = null

    override fun getShowNoResultIfListIsEmpty(): Boolean = false

    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.sell_method_price_item, parent)

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SellMethodPricesEntity,
        viewType: Int
    ) {
        (holder as ViewHolder).apply {
            // The shadow color marks the default entry. The non-null assertion throws on a null
            // setDefault, and the catch turns that into gray. So only true gives blue, while false
            // and null both give gray.
            container.setShadow(
                try {
                    if (dataSet.setDefault!!)
                        R.color.blue
                    else
                        R.color.gray
                } catch (e: Exception) {
                    R.color.gray
                },
                R.dimen._8dp,
                R.dimen._3dp,
                Gravity.CENTER,
                R.color.white
            )
            // The price is shown as a plain number, with the toman string added as a prefix at
            // prefix size.
            txtPrice.setText(dataSet.price.toString())
            txtPrice.addPrefix(txtPrice.context.getString(R.string.toman), R.dimen.prefix_size)
            txtCount.text = dataSet.countOfItem.toString()

            // Each optional row sets its visibility in both branches, because holders are
            // recycled. Without the GONE branch, a row shown for an earlier entry would stay
            // visible with that entry's text.
            if (dataSet.sizeTitle.isNotNullOrEmpty()) {
                lneSize.visibility = View.VISIBLE
                txtSize.text = dataSet.sizeTitle
            } else
                lneSize.visibility = View.GONE

            if (dataSet.colorTitle.isNotNullOrEmpty()) {
                lneColor.visibility = View.VISIBLE
                txtColor.text = dataSet.colorTitle
            } else
                lneColor.visibility = View.GONE

            if (dataSet.guarantyTitle.isNotNullOrEmpty()) {
                lneGuaranty.visibility = View.VISIBLE
                txtGuaranty.text = dataSet.guarantyTitle
            } else
                lneGuaranty.visibility = View.GONE


            // The listener is replaced on every bind so that it captures this row's entity. A
            // recycled view then reports the current entry's id, not an earlier one.
            btnRemove.setOnClickListener {
                dataSet.id?.let { onRemoveClickListener?.invoke(it) }
            }

        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: FrameLayout = itemView.findViewById(R.id.container)
        val lneSize: LinearLayout = itemView.findViewById(R.id.lneSize)
        val txtSize: EsTextView = itemView.findViewById(R.id.txtSize)
        val lneColor: LinearLayout = itemView.findViewById(R.id.lneColor)
        val txtColor: EsTextView = itemView.findViewById(R.id.txtColor)
        val lneGuaranty: LinearLayout = itemView.findViewById(R.id.lneGuaranty)
        val txtGuaranty: EsTextView = itemView.findViewById(R.id.txtGuaranty)
        val txtCount: EsTextView = itemView.findViewById(R.id.txtCount)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val btnRemove: EsButton = itemView.findViewById(R.id.btnRemove)
    }
}
