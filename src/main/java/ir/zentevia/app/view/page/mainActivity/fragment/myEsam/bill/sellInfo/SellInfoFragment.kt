/*
 * Shows the user's sales summary. If the response has no partnerInfo, it also shows a list of
 * power seller conditions; otherwise it shows a card with the partner's start date and rate.
 * onCreate only builds the InvoiceVM. onCreateView creates the condition adapter, makes
 * btnMoreInfo push PowerSellerLevelsFragment, and then requests sellInfo; onRefresh requests it
 * again. observeObservers writes each answer into views under rootView, so the view and
 * discountInfoAdapter must exist before an answer arrives.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import i.v.j_2
import ir.zentevia.app.R
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SellInfoFragment : MainActivityBaseFragment() {

    private lateinit var viewModel: InvoiceVM
    /**
     * Set in onCreateView; the observer's swapData call depends on it being set before the first
     * answer.
     */
    private lateinit var discountInfoAdapter: PowerSellerSituationAdapter


    override val layout: Int
        get() = R.layout.fragment_sell_info

    override var titleRes: Int? = R.string.sell_info

    override fun observeObservers() {
        // Every answer rewrites all labels, and the views are looked up again each time rather
        // than kept in fields.
        viewModel.sellInfo.observeResponse(this) { res ->

            val info = res.info

            rootView.findViewById<MyEsamTextLabelView>(R.id.lblDaysAfterRegistration)
                .setValue(info.elapsedDaysAfterRegistration.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblSellingProducts)
                .setValue(info.numberOfSellingProducts.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lastYearScore)
                .setValue(info.lastYearSellScore.toString())

            rootView.findViewById<MyEsamTextLabelView>(R.id.lblSoldTotalAmount)
                .setValue(info.soldTotalAmount.toString())
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblNumOfSoldProduct)
                .setValue(info.numberOfSold.toString())

            rootView.findViewById<MyEsamTextLabelView>(R.id.lblElapsedDaysFromLastSell)
                .setValue(info.elapsedDaysFromLastSell.toString())

            // The statistics_from_specific_day string is used as the format pattern, with
            // periodStartDate as its only argument.
            rootView.findViewById<EsTextView>(R.id.lblSellStatistic).run {
                text = String.format(
                    getString(R.string.statistics_from_specific_day),
                    info.periodStartDate
                )
            }

            // %d prints the number and %% adds a literal percent sign, e.g. 15 gives "15%".
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblDiscount)
                .setValue(String.format("%d%%", res.discountPercentage))

            // The icon URL comes from UrlUtility, built from enParentClassName.
            rootView.findViewById<EsImageView>(R.id.imgPowerSeller)
                .setImageFromUrl(UrlUtility.getPowerSellerIcon(res.enParentClassName))

            val partnerInfo = res.partnerInfo
            // Neither branch hides the other branch's section. Each only makes its own section
            // visible.
            if (partnerInfo == null) {
                rootView.findViewById<LinearLayout>(R.id.lneDiscountInfo).visibility = View.VISIBLE
                rootView.findViewById<EsTextView>(R.id.txtDesc).setHtmlText(res.desc)
                discountInfoAdapter.swapData(
                    j_2.H(res.powerSellerSituation)
                )
                rootView.findViewById<EsButton>(R.id.btnMoreInfo).also {
                    // The more-info button appears only when there is at least one condition row.
                    if (res.powerSellerSituation.isNotEmpty())
                        it.visibility = View.VISIBLE
                    else
                        it.visibility = View.GONE
                }

            } else {
                // partnerInfo is a local val, so it is smart-cast to non-null inside this branch.
                rootView.findViewById<CardView>(R.id.crdOfficialSeller).apply {
                    visibility = View.VISIBLE

                    rootView.findViewById<EsTextView>(R.id.txtProvider).apply {
                        // %s inserts startDateForNewWage exactly as it is received.
                        text = String.format(
                            "شما از تاریخ  %s  به عنوان تامین کننده بازارنما شناخته شده اید.",
                            partnerInfo.startDateForNewWage
                        )
                    }
                    rootView.findViewById<EsTextView>(R.id.txtTariffs).apply {
                        // %1$,.1f formats esamWage with digit grouping and one decimal, e.g.
                        // 1234.56 gives "1,234.6" in a locale that uses commas.
                        text = String.format(
                            "از این تاریخ تعرفه فروش کالاهای شما %1\$,.1f درصد می باشد.",
                            partnerInfo.esamWage
                        )
                    }

                }
            }
        }
    }

    /**
     * Only the view model is created here; the first request waits until onCreateView has built
     * the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this,
            BulkVMFactory(InvoiceVM::class.java, InvoiceRepo(getAccessToken()))
        ).get(InvoiceVM::class.java)
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        // Made before the request below, because the observer swaps the condition rows into it.
        discountInfoAdapter = PowerSellerSituationAdapter()
        rootView.findViewById<RecyclerView>(R.id.rclDiscount).apply {
            adapter = discountInfoAdapter
        }


        rootView.findViewById<EsButton>(R.id.btnMoreInfo).setOnClickListener {
            push(PowerSellerLevelsFragment())
        }


        // Requested last, so the adapter and button are already in place when the answer arrives.
        viewModel.sellInfo()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Repeats the same request; the observer then overwrites every view it filled before.
        viewModel.sellInfo()
    }
}
