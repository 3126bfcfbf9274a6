/*
 * Lets a user view, add and remove a holiday period in a dialog backed by the activity-scoped
 * HolidayViewModel. On view creation it attaches observers to the three view-model results and
 * wires the two date pickers and the remove icon. It then fetches the current holiday. The
 * positive button submits startDate and endDate, which must both be filled. A successful submit
 * closes the dialog, while a successful removal only hides the holiday panel.
 */
package ir.zentevia.presentation.user.holiday

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.dropView.EsDropView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.DateUtility
import ir.hamsaa.persiandatepicker.util.PersianCalendar

class HolidayDialog : BaseDialog(R.layout.dialog_vacation) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Scoped to the activity, so every dialog opened in it shares this view model and its last
     * results.
     */
    private val viewModel by activityViewModels<HolidayViewModel>()
    /**
     * Empty until a date is set; onPositiveActionClick treats an empty value as not chosen.
     */
    var startDate = ""
    var endDate = ""

    override val titleRes: Int = R.string.vacation
    override val positiveButtonTitle: Int = R.string.register

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // The holiday panel is hidden while loading and shown with the fetched dates on success,
        // so it appears only after a successful fetch.
        viewModel.holidayItem.observeResult(
            this,
            onLoading = {
                rootView.findViewById<LinearLayout>(R.id.lneVacation).visibility = View.GONE
            },
            onSuccess = { vacation ->
                rootView.findViewById<LinearLayout>(R.id.lneVacation).visibility = View.VISIBLE
                rootView.findViewById<EsTextView>(R.id.txtStartDate).text = vacation.startDate
                rootView.findViewById<EsTextView>(R.id.txtEndDate).text = vacation.endDate
            })
        viewModel.addHoliday.observeResult(this, onSuccess = {
            this.showToast(R.string.add_vacation_successfully)
            dismiss()
        })
        // After a removal the panel is hidden but the dialog stays open, so a new period can still
        // be entered.
        viewModel.removeHoliday.observeResult(this, onSuccess = {
            this.showToast(R.string.delete_vacation_successfully)
            rootView.findViewById<LinearLayout>(R.id.lneVacation).visibility = View.GONE
        })

        rootView.findViewById<EsDropView>(R.id.drStartDate).setOnClickListener {
            showPersianDatePicker(
                "انتخاب تاریخ شروع", HolidayDialogStartDateListener(rootView, this), parentFragmentManager
            )
        }

        rootView.findViewById<EsDropView>(R.id.drEndDate).setOnClickListener {
            showPersianDatePicker(
                "انتخاب تاریخ پایان", HolidayDialogEndDateListener(rootView, this), parentFragmentManager
            )
        }

        rootView.findViewById<EsImageView>(R.id.imgRemove).setOnClickListener {
            showConfirmationDialog(title = resources.getString(R.string.delete_vacation_successfully), message = resources.getString(
                R.string.delete_vacation_confirmation
            ), {
                // Removal is requested only from the confirmation callback, not directly from the
                // icon click.
                viewModel.removeHoliday()
            })
        }
        // Runs on every view creation, after all observers are attached.
        viewModel.getHoliday()
    }

    override fun onPositiveActionClick() {
        // Both dates must be non-empty; otherwise a toast asks for them and no request is sent.
        if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
            viewModel.submitHoliday(DeliveryModel.BodyHoliday(startDate, endDate))
        } else showToast(R.string.err_add_start_end_date)
    }

    // Converts the selected Persian date to a Gregorian "month/day/year" string
    internal fun getGregorianDate(persianCalendar: PersianCalendar): String {
        // gregorianDate is split on hyphens, and the indexes below read it as year-month-day, so
        // parts [y, m, d] become "m/d/y". Fewer than three parts would fail at the index reads.
        val miladDate = DateUtility()
            .setIranianDate(
                persianCalendar.persianYear,
                persianCalendar.persianMonth,
                persianCalendar.persianDay
            )
            .gregorianDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val month = miladDate[1]
        val day = miladDate[2]
        val year = miladDate[0]
        return String.format("%s/%s/%s", month, day, year)
    }
}
