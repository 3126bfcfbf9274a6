/*
 * Binds rows for discount conditions. Each row shows a title with a target amount, followed by a
 * check icon when nothing remains, or a cancel icon with a sentence stating the remaining amount.
 * The model's remainDecimal and convertToCurrency flags decide how both numbers are formatted.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.wrapper.sellInfoWrapper.DiscountInfoModel
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.j.h_2

class DiscountInfoAdapter : SimpleAdapter<DiscountInfoModel>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.discount_info_item, parent)


    override fun onCreateViewHolder(rootView: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: DiscountInfoModel, viewType: Int) {
        val mHolder = (holder as ViewHolder)
        // With remainDecimal, a target of 12.34 shows as "title 12.3". Otherwise toInt cuts toward
        // zero, so 12.9 shows as "title 12".
        if (dataSet.remainDecimal) {
            mHolder.txtTitle.text = String.format("%s %.1f", dataSet.title, dataSet.targetAmount)
        } else
            mHolder.txtTitle.text = String.format("%s %d", dataSet.title, dataSet.targetAmount.toInt())

        // The comparison is exact, so only a remainAmount of exactly 0.0 counts as met. Visibility
        // is set on both branches because row views are recycled.
        if (dataSet.remainAmount == 0.0) {
            mHolder.txtDesc.visibility = View.GONE
            mHolder.imgIcon.setImageFromDrawable(R.drawable.ic_check_circle)
            mHolder.imgIcon.setColorFilter(Color.parseColor("#00AD58"))
        } else {
            mHolder.txtDesc.visibility = View.VISIBLE
            // convertToCurrency wins over remainDecimal and works on the amount cut to an Int. For
            // example, 1500.7 is passed as 1500.
            val remainAmount = when {
                dataSet.convertToCurrency -> {
                    h_2.c(dataSet.remainAmount.toInt()).toString()
                }
                dataSet.remainDecimal -> dataSet.remainAmount.toString()
                else -> dataSet.remainAmount.toInt().toString()
            }
            mHolder.imgIcon.setImageFromDrawable(R.drawable.ic_cancel)
            mHolder.imgIcon.setColorFilter(Color.parseColor("#AD0028"))
            // The text is the prefix, the remaining amount and the message, joined by single
            // spaces.
            mHolder.txtDesc.text = String.format("%s %s %s", dataSet.messagePrefix, remainAmount, dataSet.message)
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val imgIcon: EsImageView = itemView.findViewById(R.id.imgIcon)
        val txtDesc: EsTextView = itemView.findViewById(R.id.txtDesc)
    }
}
