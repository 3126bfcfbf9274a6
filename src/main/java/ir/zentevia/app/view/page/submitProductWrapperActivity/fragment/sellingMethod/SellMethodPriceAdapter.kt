/*
 * Binds each saved price entry to a card that shows its price, item count and any size, color or
 * guaranty rows it has, and gives the default entry a blue shadow. getLayout inflates the row,
 * onCreateViewHolder wraps it in ViewHolder, and onBindViewHolder fills it. A tap on remove only
 * reports the entry's id through onRemoveClickListener, so the caller decides what removal means.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.sellingMethod

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.SellMethodPricesResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.setShadow
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class SellMethodPriceAdapter : SimpleAdapter<SellMethodPricesResponse>() {

    /**
     * Receives the id of the entry whose remove button was tapped. While it is null, taps do
     * nothing. It has the same (Long) -> Unit shape as
     * SubmitSellingMethodFragmentPopulatePricesClosure2.
     */
    var onRemoveClickListener: ((Long) -> Unit)? = null
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.sell_method_price_item, parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SellMethodPricesResponse, index: Int
    ) {
        val vH = (holder as ViewHolder)
        // The shadow color is set on every bind: blue when setDefault is true and gray otherwise.
        // A recycled card therefore never keeps the previous entry's highlight.
        vH.container.setShadow(
            if (dataSet.setDefault) R.color.blue else R.color.gray,
            R.dimen._8dp,
            R.dimen._3dp,
            17,
            R.color.white
        )
        vH.txtPrice.apply {
            text = dataSet.price.toString()
            setPrefix(context.getString(R.string.toman), R.dimen.prefix_size)
        }
        vH.txtCount.text = dataSet.countOfItem.toString()
        // Each optional row is set to VISIBLE or GONE in both branches because a recycled holder
        // keeps the visibility left by the entry it showed before. For example, an entry whose
        // sizeTitle fails isNotNullOrEmpty hides lneSize even if the previous entry showed it.
        if (dataSet.sizeTitle.isNotNullOrEmpty()) {
            vH.lneSize.visibility = View.VISIBLE
            vH.txtSize.text = dataSet.sizeTitle
        } else {
            vH.lneSize.visibility = View.GONE
        }
        if (dataSet.colorTitle.isNotNullOrEmpty()) {
            vH.lneColor.visibility = View.VISIBLE
            vH.txtColor.text = dataSet.colorTitle
        } else {
            vH.lneColor.visibility = View.GONE
        }
        if (dataSet.guarantyTitle.isNotNullOrEmpty()) {
            vH.lneGuaranty.visibility = View.VISIBLE
            vH.txtGuaranty.text = dataSet.guarantyTitle
        } else {
            vH.lneGuaranty.visibility = View.GONE
        }
        // The click handler is replaced on each bind and captures this entry's id, so a recycled
        // button reports the entry it now shows. onRemoveClickListener is read at tap time, which
        // means it can be assigned after binding.
        vH.btnRemove.setOnClickListener { onRemoveClickListener?.invoke(dataSet.id) }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    /**
     * Looks each child view up once per inflated row, so binds reuse the stored references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view.findViewById(R.id.container)
        val lneSize: LinearLayout = view.findViewById(R.id.lneSize)
        val txtSize: EsTextView = view.findViewById(R.id.txtSize)
        val lneColor: LinearLayout = view.findViewById(R.id.lneColor)
        val txtColor: EsTextView = view.findViewById(R.id.txtColor)
        val lneGuaranty: LinearLayout = view.findViewById(R.id.lneGuaranty)
        val txtGuaranty: EsTextView = view.findViewById(R.id.txtGuaranty)
        val txtCount: EsTextView = view.findViewById(R.id.txtCount)
        val txtPrice: EsTextView = view.findViewById(R.id.txtPrice)
        val btnRemove: EsButton = view.findViewById(R.id.btnRemove)
    }

    override val showNoResultIfListIsEmpty: Boolean = false
}
