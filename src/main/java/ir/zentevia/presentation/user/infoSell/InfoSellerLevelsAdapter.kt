/*
 * Shows a list of UserModel.ItemSellerLevels entries in a RecyclerView on top of SimpleAdapter.
 * Each row inflates power_seller_levels_item, and ViewHolder looks up its child views once.
 * onBindViewHolder fills three text fields from the entry, then passes eleven boolean flags to
 * setStatusIcon, each to its own image, so every row shows a pass or fail icon per flag.
 */
package ir.zentevia.presentation.user.infoSell

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.R
import ir.zentevia.views.adapter.SimpleAdapter
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class InfoSellerLevelsAdapter : SimpleAdapter<UserModel.ItemSellerLevels>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View {
        return createItemView(R.layout.power_seller_levels_item, parent)
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        dataSet: UserModel.ItemSellerLevels,
        viewType: Int
    ) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder; adding a
        // second holder type there would make this throw ClassCastException.
        val viewHolder = holder as ViewHolder
        viewHolder.txtTitle.text = dataSet.parentClassNameFa
        viewHolder.txtTire.text = dataSet.subClassCode
        // discountPercent is shown as its raw toString result, with no unit or formatting added
        // here.
        viewHolder.txtTime.text = dataSet.discountPercent.toString()
        // Each flag drives exactly one image. setStatusIcon sets both the drawable and the tint in
        // either branch, so a recycled row never keeps an icon from the entry it showed before.
        setStatusIcon(viewHolder.imgSellLevel90, dataSet.acceptSalesScoreInL3M)
        setStatusIcon(viewHolder.imgSellCount30, dataSet.acceptNumberOfDayWithAtLeastOneSaleInL30D)
        setStatusIcon(viewHolder.imgImageQuality, dataSet.acceptGoodPicturePerAllItemRate)
        setStatusIcon(viewHolder.imgShippingResponsibility, dataSet.acceptSendRateinL3M)
        setStatusIcon(viewHolder.imgShippingSpeed, dataSet.acceptAvgHourToSubmitShipmentInL3M)
        setStatusIcon(viewHolder.imgFreeShipping, dataSet.acceptNumberOfFreeShippedPerTotalSentInL3M)
        setStatusIcon(viewHolder.imgFeedback, dataSet.acceptNegativeAndNeutralFeedbackPerAllInL3M)
        setStatusIcon(viewHolder.imgDispute, dataSet.acceptDisputeRateInL3M)
        setStatusIcon(viewHolder.imgSatisfaction, dataSet.acceptAvgDSRInL3M)
        setStatusIcon(viewHolder.imgCooperation, dataSet.acceptNumberOfMonthsWithEsam)
        setStatusIcon(viewHolder.imgConfirmed, dataSet.isAccept)
    }

    /**
     * Lookups run once per inflated row. Every id must exist in power_seller_levels_item, or
     * findViewById returns null and assigning it to these non-null properties throws when the
     * holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtTitle: EsTextView = itemView.findViewById(R.id.txtTitle)
        val txtTire: EsTextView = itemView.findViewById(R.id.txtTire)
        val txtTime: EsTextView = itemView.findViewById(R.id.txtTime)
        val imgSellLevel90: EsImageView = itemView.findViewById(R.id.imgSellLevel90)
        val imgSellCount30: EsImageView = itemView.findViewById(R.id.imgSellCount30)
        val imgImageQuality: EsImageView = itemView.findViewById(R.id.imgImageQuality)
        val imgShippingResponsibility: EsImageView =
            itemView.findViewById(R.id.imgShippingResponsibility)
        val imgShippingSpeed: EsImageView = itemView.findViewById(R.id.imgShippingSpeed)
        val imgFreeShipping: EsImageView = itemView.findViewById(R.id.imgFreeShipping)
        val imgFeedback: EsImageView = itemView.findViewById(R.id.imgFeedback)
        val imgDispute: EsImageView = itemView.findViewById(R.id.imgDispute)
        val imgSatisfaction: EsImageView = itemView.findViewById(R.id.imgSatisfaction)
        val imgCooperation: EsImageView = itemView.findViewById(R.id.imgCooperation)
        val imgConfirmed: EsImageView = itemView.findViewById(R.id.imgConfirmed)
    }

    /**
     * The result depends only on isSuccess: true gives ic_check_circle and false gives ic_cancel,
     * each with its own fixed color that is parsed on every call.
     */
    fun setStatusIcon(imageView: EsImageView, isSuccess: Boolean) {
        if (isSuccess) {
            imageView.setImageFromDrawable(R.drawable.ic_check_circle)
            imageView.setColorFilter(Color.parseColor("#00AD58"))
        } else {
            imageView.setImageFromDrawable(R.drawable.ic_cancel)
            imageView.setColorFilter(Color.parseColor("#AD0028"))
        }
    }
}
