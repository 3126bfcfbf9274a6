/*
 * Shows the user's seller partnership details: trade statistics, and either an official-seller
 * card or a list of unmet and met level conditions. Creating the view and pulling to refresh both
 * ask the activity-scoped `UserViewModel` to load the data. `observeObservers` sends each result
 * to `onUpdateView`, which fills the labels and feeds `adapter`. So `adapter` must already exist,
 * from `onCreateView`, before any result is delivered. The more-info button opens the
 * seller-levels screen.
 */
package ir.zentevia.presentation.user.infoSell

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.UserViewModel
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.extensions.observeResult

class InfoSellFragment : MainFragment() {
    /**
     * `activityViewModels` gives every fragment of the same activity this one instance, so its
     * loaded data outlives this fragment.
     */
    private val viewModel: UserViewModel by activityViewModels()

    /**
     * This is only assigned in `onCreateView`; any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter:InfoSellAdapter

    override val layout: Int get() = R.layout.fragment_sell_info

    override var titleRes: Int? = R.string.sell_info

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // A new adapter is made for each created view, so the list is bound to this view's
        // RecyclerView.
        adapter = InfoSellAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclDiscount).adapter = adapter

        rootView.findViewById<EsButton>(R.id.btnMoreInfo).setOnClickListener {
            push(InfoSellerLevelsFragment())
        }
        // Only starts the load; the result reaches the screen through the observer registered in
        // `observeObservers`.
        viewModel.getInfoSellerPartnership()
    }

    override fun onRefresh() {
        super.onRefresh()
        viewModel.getInfoSellerPartnership()
    }

    override fun observeObservers() {
        viewModel.infoSellerPartnership.observeResult(this) { info ->
            onUpdateView(info)
        }
    }

    /**
     * No view is reset here, so a card, section or label set on one update keeps that state on
     * later updates unless this run changes it.
     */
    private fun onUpdateView(info: UserModel.ItemPartnership) {
        val tradeInfo = info.tradeInfo
        // With no `tradeInfo`, every statistics label keeps whatever it showed before.
        if (tradeInfo != null) {
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblDaysAfterRegistration)
                .setValue("${tradeInfo.elapsedDaysAfterRegistration}")
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblSellingProducts)
                .setValue("${tradeInfo.numberOfSellingProducts}")
            rootView.findViewById<MyEsamTextLabelView>(R.id.lastYearScore)
                .setValue("${tradeInfo.lastYearSellScore}")
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblSoldTotalAmount)
                .setValue("${tradeInfo.soldTotalAmount}")
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblNumOfSoldProduct)
                .setValue("${tradeInfo.numberOfSold}")
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblElapsedDaysFromLastSell)
                .setValue("${tradeInfo.elapsedDaysFromLastSell}")
            rootView.findViewById<EsTextView>(R.id.lblSellStatistic).text =
                String.format(getString(R.string.statistics_from_specific_day), tradeInfo.periodStartDate)
            // For example, 15 gives "15%"; `%%` writes a literal percent sign.
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblDiscount).setValue(
                String.format("%d%%", tradeInfo.discountPercentage)
            )
            rootView.findViewById<EsImageView>(R.id.imgPowerSeller)
                .setImageFromUrl(tradeInfo.powerSellerIcon)
        }
        if (info.partnerInfo?.esamWage != null) {
            // The `!!` relies on the null check just above, and `partnerInfo` is read again each
            // time it is used.
            val tariffSellerFactor = info.partnerInfo?.esamWage!!.toDouble()
            rootView.findViewById<CardView>(R.id.crdOfficialSeller).visibility =
                View.VISIBLE
            // Without a start date, the provider text is left as it was.
            if (info.partnerInfo?.startDateForNewWage != null) {
                rootView.findViewById<EsTextView>(R.id.txtProvider).text = String.format(
                    "شما از تاریخ  %s  به عنوان تامین کننده نمونه شناخته شده اید.",
                    info.partnerInfo?.startDateForNewWage
                )
            }

            // `%1$,.1f` formats the wage with grouping and one decimal place in the default
            // locale. For example, 1234.56 gives "1,234.6".
            rootView.findViewById<EsTextView>(R.id.txtTariffs).text = String.format(
                "از این تاریخ تعرفه فروش کالاهای شما %1\$,.1f درصد می باشد.",
                tariffSellerFactor
            )
        } else {
            // With no conditions there is nothing to list, so only the more-info button is hidden.
            if (info.listSellerSituation.isEmpty())
                rootView.findViewById<EsButton>(R.id.btnMoreInfo).visibility=View.GONE
            else{
                rootView.findViewById<LinearLayout>(R.id.lneDiscountInfo).visibility =
                    View.VISIBLE
                // The HTML description shown above the list is taken from the first condition
                // only.
                rootView.findViewById<EsTextView>(R.id.txtDesc).setHtmlText(if (info.listSellerSituation[0].nextLevelDesc.isEmpty()) "" else info.listSellerSituation[0].nextLevelDesc)

                // Replaces the adapter's rows with this result's conditions, so a refresh leaves
                // no older items in the list.
                adapter.swapData(info.listSellerSituation)
                rootView.findViewById<EsButton>(R.id.btnMoreInfo).visibility=View.VISIBLE
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
