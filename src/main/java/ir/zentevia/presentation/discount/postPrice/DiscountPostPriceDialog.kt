/*
 * Lets a seller enter a maximum price and pick start and end dates, then submits them through the
 * DiscountViewModel shared with the host activity. Each date field opens a DatePicker whose
 * listener is handed this dialog; startDate, endDate and getGregorianDate are internal, so the
 * listener can reach them. The positive button checks the price first, then both dates, and only
 * then asks the view model to save. On success, the saveDiscountPostPrice observer shows a toast,
 * notifies the parent fragment through Callback and dismisses the dialog.
 */
package ir.zentevia.presentation.discount.postPrice

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.discount.DiscountViewModel
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.dropView.EsDropView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.DateUtility
import ir.hamsaa.persiandatepicker.util.PersianCalendar

class DiscountPostPriceDialog : BaseDialog(R.layout.dialog_discount_post_price) {

    private val viewModel by activityViewModels<DiscountViewModel>()
    private var callback: Callback? = null
    /**
     * Stays 0 until a value is parsed, so a submit with no parsed price is refused by the
     * positive-price check.
     */
    private var price: Long = 0
    /**
     * Empty means not yet picked, and submission requires both dates to be non-empty.
     */
    internal var startDate = ""
    internal var endDate = ""

    override val positiveButtonTitle: Int = R.string.register

    override val titleRes: Int = R.string.titleDiscountPostPrice

    interface Callback {
        fun onSuccessNewDiscount()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the parent is missing or does not implement Callback, callback stays null and the
        // success path skips the notification.
        tryCatch { callback = parentFragment as Callback }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        rootView.findViewById<EsDropView>(R.id.drStartDate).setOnClickListener {
            val datePicker = DatePicker(listener = DiscountPostPriceDialogStartDateListener(rootView, this))
            datePicker.show(requireActivity().supportFragmentManager)
        }

        rootView.findViewById<EsDropView>(R.id.drEndDate).setOnClickListener {
            val datePicker = DatePicker(listener = DiscountPostPriceDialogEndDateListener(rootView, this))
            datePicker.show(requireActivity().supportFragmentManager)
        }

        viewModel.saveDiscountPostPrice.observeResult(this, onSuccess = {
            showToast(getString(R.string.msgToastSuccessDiscountPrice))
            tryCatch { callback?.onSuccessNewDiscount() }
            dismiss()
        })
    }

    override fun onPositiveActionClick() {
        // edtPrice is a currency field, so a blank one reads as 0, which the check below refuses.
        tryCatch { price = requireView().findViewById<EsEditText>(R.id.edtPrice).rawValue.toLong() }

        // The body receives its arguments positionally as price, end, start, so they must follow
        // BodyDiscountPostPrice's constructor order.
        if (price <= 0) showToast(R.string.msgToastDiscountMaxPrice)
        else if (startDate.isEmpty() || endDate.isEmpty()) showToast(R.string.err_add_start_end_date)
        else viewModel.saveDiscountPostPrice(
            DiscountSellerModel.BodyDiscountPostPrice(price, endDate, startDate)
        )
    }

    // Converts the picked Persian date into a Gregorian "month/day/year" string
    internal fun getGregorianDate(calendar: PersianCalendar): String {
        val iranianDate = DateUtility()
            .setIranianDate(calendar.persianYear, calendar.persianMonth, calendar.persianDay)
            .gregorianDate
        // A year-month-day string splits into three parts that are rearranged below. dropLastWhile
        // discards an empty part left by a trailing dash, and fewer than three parts would make
        // the destructuring throw.
        val (year, month, day) = iranianDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }
        return "$month/$day/$year"
    }
}
