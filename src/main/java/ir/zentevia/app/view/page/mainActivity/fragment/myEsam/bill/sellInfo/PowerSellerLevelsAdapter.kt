/*
 * Binds rows for power-seller levels. Each row shows the level's parentClassNameFa, subClassCode
 * and discountPercent, then eleven criterion icons. setStateIcon turns each boolean flag of
 * PowerSellerLevelsResponse into a check icon with one fixed color filter, or a cancel icon with
 * another. The ViewHolder looks up every view once per created item, so binding only assigns
 * values.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.PowerSellerLevelsResponse
import ir.zentevia.app.utility.adapter.base.SimpleAdapter
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class PowerSellerLevelsAdapter : SimpleAdapter<PowerSellerLevelsResponse>() {
    override fun getLayout(parent: ViewGroup, viewType: Int): View =
        createItemView(R.layout.power_seller_levels_item, parent)


    /**
     * Both branches set the image and the filter, so a recycled row never keeps the previous
     * item's icon state.
     */
    private fun setStateIcon(view: EsImageView, accepted: Boolean) {
        if (accepted) {
            view.setImageFromDrawable(R.drawable.ic_check_circle)
            view.setColorFilter(Color.parseColor("#00AD58"))
        } else {
            view.setImageFromDrawable(R.drawable.ic_cancel)
            view.setColorFilter(Color.parseColor("#AD0028"))
        }
    }

    override fun onCreateViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, dataSet: PowerSellerLevelsResponse, viewType: Int) {
        val mHolder = (holder as ViewHolder)

        // The three text fields are overwritten on every bind, so no value from a recycled row can
        // remain.
        mHolder.txtTitle.text = dataSet.parentClassNameFa
        mHolder.txtTire.text = dataSet.subClassCode
        // discountPercent is shown through plain toString, with no percent sign or number
        // formatting added.
        mHolder.txtTime.text = dataSet.discountPercent.toString()

        // Each call pairs one icon with one flag of the response, and the last one pairs
        // imgConfirmed with isAccept. Adding a criterion needs a view in the layout, a field in
        // ViewHolder and a call here.
        setStateIcon(mHolder.imgSellLevel90, dataSet.acceptSalesScoreInL3M)
        setStateIcon(mHolder.imgSellCount30, dataSet.acceptNumberOfDayWithAtLeastOneSaleInL30D)
        setStateIcon(mHolder.imgImageQuality, dataSet.acceptGoodPicturePerAllItemRate)
        setStateIcon(mHolder.imgShippingResponsibility, dataSet.acceptSendRateinL3M)
        setStateIcon(mHolder.imgShippingSpeed, dataSet.acceptAvgHourToSubmitShipmentInL3M)
        setStateIcon(mHolder.imgFreeShipping, dataSet.acceptNumberOfFreeShippedPerTotalSentInL3M)
        setStateIcon(mHolder.imgFeedback, dataSet.acceptNegativeAndNeutralFeedbackPerAllInL3M)
        setStateIcon(mHolder.imgDispute, dataSet.acceptDisputeRateInL3M)
        setStateIcon(mHolder.imgSatisfaction, dataSet.acceptAvgDSRInL3M)
        setStateIcon(mHolder.imgCooperation, dataSet.acceptNumberOfMonthsWithEsam)
        setStateIcon(mHolder.imgConfirmed, dataSet.isAccept)
    }

    /**
     * Views are resolved with findViewById once, when the holder is created. Each id must exist in
     * power_seller_levels_item, because a null result cannot be stored in these non-null fields.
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
}
