/*
 * Binds paged SliderEntity product cards: image, title, price with the toman word, a status label,
 * and a badge area chosen by the auction, discount, virtual-type and shipping flags. PagingAdapter
 * receives DiffCallback and the loadNewPage callback. This class only inflates
 * adapter_item_product_list and fills each ViewHolder. Rows are recycled, so onBindViewHolder
 * first hides the label, timer and shipping rows and then shows again only what the current entity
 * needs. The remove checkbox is reset and given a HolderClickListener on every bind.
 * excludeCatListener is stored through setExcludeCatListener for the owner.
 */
package ir.zentevia.presentation.slider

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.core.extensions.removeEnter
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.entity.SliderEntity
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.EsTimer
import ir.zentevia.views.customviews.label.LabelView2
import ir.zentevia.views.extensions.visibility
import unnamed.HolderClickListener

/**
 * showRemoveIcon sets the checkbox visibility for every row. loadNewPage may be null.
 */
class SliderAdapter(private val showRemoveIcon: Boolean, loadNewPage: ((Int) -> Unit)?) :
    PagingAdapter<SliderEntity>(DiffCallback(), loadNewPage) {

    /**
     * Owner callback that takes a category id and name. It is null until set.
     */
    internal var excludeCatListener: ((categoryId: Long, categoryName: String) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val imgProduct: EsImageView = itemView.findViewById(R.id.imgProduct)
        val imgRemove: CheckBox = itemView.findViewById(R.id.imgRemove)
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtPrice: EsTextView = itemView.findViewById(R.id.txtPrice)
        val txtOriginalPrice: EsTextView = itemView.findViewById(R.id.txtOriginalPrice)
        val label: LabelView2 = itemView.findViewById(R.id.label)
        val lblStatus: LabelView2 = itemView.findViewById(R.id.lblStatus)
        val lneTimer: LinearLayout = itemView.findViewById(R.id.lneTimer)
        val timer: EsTimer = itemView.findViewById(R.id.timer)
        val lneShipping: LinearLayout = itemView.findViewById(R.id.lneShipping)
        val imgShipping: EsImageView = itemView.findViewById(R.id.imgShipping)
        val txtShipping: EsTextView = itemView.findViewById(R.id.txtShipping)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: SliderEntity,
        itemChange: Int
    ) {
        val viewHolder = holder as ViewHolder
        // These are reset first because a recycled holder may still show the previous item's
        // badge, timer or shipping row.
        viewHolder.label.visibility = View.GONE
        viewHolder.lneTimer.visibility = View.GONE
        viewHolder.lneShipping.visibility = View.GONE

        viewHolder.apply {

            // Overwritten a few lines below by the showRemoveIcon check, so this value never
            // reaches the screen.
            imgRemove.visibility = View.VISIBLE

            imgProduct.setImageFromUrl(dataSet.itemBigThumbUrl)

            val itemName = dataSet.itemName
            txtTitle.text = itemName.removeEnter()

            txtPrice.text = dataSet.price.toString()
            txtPrice.addPrefix(
                "تومان",
                R.dimen._10dp
            )

            imgRemove.visibility =
                if (showRemoveIcon) View.VISIBLE else View.GONE

            // The status label is visible only when condition is non-empty, but setData still runs
            // when condition is empty.
            lblStatus.visibility(dataSet.condition.isNotEmpty())

            lblStatus.setData(dataSet.condition, LabelView2.Type.STATUS, false, R.color.gray)

            // Auction takes priority over discount. An auction that also has a discount shows the
            // bid count and the timer, not the percent.
            when {
                dataSet.isAuction || dataSet.hasDiscount() -> {
                    label.visibility = View.VISIBLE

                    when {
                        dataSet.isAuction -> {
                            lneTimer.visibility = View.VISIBLE
                            label.setData(
                                dataSet.auctionBidCount.toString(),
                                LabelView2.Type.AUCTION
                            )

                            timer.apply {
                                // The timer receives both the remaining seconds and the time they
                                // were fetched.
                                setTime(
                                    dataSet.remainSeconds,
                                    dataSet.fetchedTime
                                )
                                val countDownColorResId = R.color.timer_auction
                                setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        countDownColorResId
                                    )
                                )
                            }
                        }
                        else -> label.setData(
                            dataSet.discountPercent.toString(),
                            LabelView2.Type.DISCOUNT
                        )
                    }
                }
            }

            // This depends only on hasDiscount. So an auction with a discount shows the old price
            // next to the bid-count label.
            if (dataSet.hasDiscount()) {
                txtOriginalPrice.visibility = View.VISIBLE
                txtOriginalPrice.text = dataSet.oldPrice.toString()
            } else {
                txtOriginalPrice.visibility = View.GONE
            }

            // Only one branch runs. A virtual item gets the file label and never a shipping row,
            // and isFreeShipping takes priority over isPaskerayeh. setData here replaces any
            // auction or discount text on label, while a visible timer row stays shown.
            if (dataSet.itemType == ITEM_TYPE_VIRTUAL) { // 1 = file
                label.visibility = View.VISIBLE
                label.setData("فایل", LabelView2.Type.FILE)

            } else if (dataSet.isFreeShipping) {
                lneShipping.visibility = View.VISIBLE
                imgShipping.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.free_shipping_label_bg
                    )
                )
                txtShipping.text = context.getString(R.string.free_shipping)

            } else if (dataSet.isPaskerayeh) {
                lneShipping.visibility = View.VISIBLE
                imgShipping.setColorFilter(
                    ContextCompat.getColor(
                        context,
                        R.color.free_paskerye_label_bg
                    )
                )
                txtShipping.text = context.getString(R.string.paskeraye)
            }

            // Cleared on every bind so a recycled checkbox does not keep the checked state from an
            // earlier item.
            imgRemove.isChecked = false
            // Rebuilt on every bind with the current holder, this adapter and the current entity,
            // so a click always refers to the row as it is bound now.
            imgRemove.setOnClickListener(HolderClickListener(holder, this@SliderAdapter, dataSet, 2))

        }
    }

    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.adapter_item_product_list, parent)
    }

    fun setExcludeCatListener(listener: (categoryId: Long, categoryName: String) -> Unit) {
        excludeCatListener = listener
    }
}
