/*
 * Shows a seller's sales summary. The InvoiceVM built in onCreate is asked for sell info in
 * onCreateView and again on each refresh, and the observer registered in observeObservers fills
 * the screen from each response. The response decides the layout: with partnerInfo present only
 * the partner card is filled and the handler stops; otherwise the power-seller card is shown when
 * isPowerSeller is true, and the discount section, description and discount list are filled. The
 * adapter is attached to its RecyclerView before results arrive, because the observer hands the
 * discount list to it.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.sellInfo

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.app.R
import ir.zentevia.app.repository.InvoiceRepo
import ir.zentevia.app.utility.UrlUtility
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.customView.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.viewModel.InvoiceVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView

class SellInfoFragment2 : MainActivityBaseFragment() {

    override var titleRes: Int? = R.string.sell_info

    override val layout: Int
        get() = R.layout.fragment_sell_info

    /**
     * Set in onCreateView; the observer calls swapData on it, so it must be initialised before the
     * first response is delivered.
     */
    private lateinit var discountInfoAdapter: DiscountInfoAdapter

    private lateinit var viewModel: InvoiceVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this fragment, and its factory builds InvoiceVM with an
        // InvoiceRepo holding the access token read at creation time.
        viewModel = ViewModelProvider(
                this,
                BulkVMFactory(InvoiceVM::class.java, InvoiceRepo(getAccessToken()))
        )[InvoiceVM::class.java]
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        // apply creates the adapter and attaches it to rclDiscount in one step, so the field and
        // the list view share the same instance.
        discountInfoAdapter = DiscountInfoAdapter().apply {
            rootView.findViewById<RecyclerView>(R.id.rclDiscount).adapter = this
        }
        // Only starts the request; the result arrives through the sellInfo stream observed in
        // observeObservers.
        viewModel.sellInfo()
    }

    override fun observeObservers() {
        viewModel.sellInfo.observeResponse(this) {

            // Each numeric field is shown through toString, so values appear unformatted, for
            // example 1250000 stays "1250000".
            it.info.apply {
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblDaysAfterRegistration).setValue(elapsedDaysAfterRegistration.toString())
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblSellingProducts).setValue(numberOfSellingProducts.toString())
                rootView.findViewById<MyEsamTextLabelView>(R.id.lastYearScore).setValue(lastYearSellScore.toString())
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblSoldTotalAmount).setValue(soldTotalAmount.toString())
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblNumOfSoldProduct).setValue(numberOfSold.toString())
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblElapsedDaysFromLastSell).setValue(elapsedDaysFromLastSell.toString())
                // periodStartDate is inserted into the statistics_from_specific_day format string.
                rootView.findViewById<EsTextView>(R.id.lblSellStatistic).text = String.format(getString(R.string.statistics_from_specific_day), periodStartDate)
            }

            // "%d%%" prints an integer followed by a literal percent sign, e.g. 15 becomes "15%";
            // %d requires an integer-typed value.
            rootView.findViewById<MyEsamTextLabelView>(R.id.lblDiscount).setValue(String.format("%d%%", it.discountPercentage))
            // Set before the partner check, so the icon is loaded for partners too.
            rootView.findViewById<EsImageView>(R.id.imgPowerSeller).setImageFromUrl(UrlUtility.getPowerSellerIcon(it.enParentClassName))

            // Official partners only see the partner card, not the power seller or discount sections
            it.partnerInfo?.apply {
                rootView.findViewById<CardView>(R.id.crdOfficialSeller).visibility = View.VISIBLE
                rootView.findViewById<EsTextView>(R.id.txtProvider).text = String.format("شما از تاریخ  %s  به عنوان تامین کننده ایسام شناخته شده اید.", startDateForNewWage)
                // The %1$,.1f pattern prints esamWage with grouping separators and one decimal,
                // e.g. 3.0 becomes "3.0" and 12.5 stays "12.5".
                rootView.findViewById<EsTextView>(R.id.txtTariffs).text = String.format("از این تاریخ تعرفه فروش کالاهای شما %1\$,.1f درصد می باشد.", esamWage)
                // Leaves only this lambda, so the power-seller card, discount section and list are
                // not touched for partners.
                return@observeResponse
            }

            if (it.isPowerSeller) {
                rootView.findViewById<CardView>(R.id.crdPowerSeller).visibility = View.VISIBLE
                rootView.findViewById<MyEsamTextLabelView>(R.id.lblClass).setValue(String.format("%s - %s", it.enParentClassName, it.faParentClassName))
                // When subClassCode is null the classification label keeps whatever value it
                // already had.
                it.subClassCode?.let { classification ->
                    rootView.findViewById<MyEsamTextLabelView>(R.id.lblClassification).setValue(classification)
                }
            }

            // Reached only when partnerInfo is null.
            rootView.findViewById<LinearLayout>(R.id.lneDiscountInfo).visibility = View.VISIBLE
            rootView.findViewById<EsTextView>(R.id.txtDesc).setHtmlText(it.desc)
            discountInfoAdapter.swapData(it.discountInfo!!.toMutableList())

        }
    }

    /**
     * Repeats the same request; the existing observer redraws the screen with the new response.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.sellInfo()
    }


}
