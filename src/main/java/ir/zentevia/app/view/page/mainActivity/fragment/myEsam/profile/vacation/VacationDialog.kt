/*
 * Lets the user see, add and remove a vacation period in a dialog backed by ProfileVM. onCreate
 * builds the view model before onCreateView subscribes to its three responses and then asks for
 * the current vacation. Two Persian date pickers store their picks in startDate and endDate as
 * Gregorian month/day/year strings with ElapsedTime.currentTime() appended, and the positive
 * button sends both as an AddVacationBody. Removal goes through a confirmation dialog. A
 * successful removal hides the existing-vacation row, while a successful add closes this dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.vacation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.AddVacationBody
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.app.view.customView.persianDatePicker.PersianDatePicker
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.esamviewslibrary.dropView.DropViewItem
import ir.zentevia.esamviewslibrary.dropView.EsDropView
import ir.zentevia.esamviewslibrary.util.DateUtility
import ir.zentevia.esamviewslibrary.util.ElapsedTime
import ir.hamsaa.persiandatepicker.util.PersianCalendar as a

class VacationDialog : BaseDialog() {

    private lateinit var viewModel: ProfileVM
    /**
     * Only the start picker's onDateSelect sets this field, and only the end picker's sets
     * endDate, so each keeps its initial empty value until that picker reports a selection.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    override val layout: Int get() {
        return R.layout.dialog_vacation
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register
    }

    override val title: String get() {
        return getString(R.string.vacation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModelFactory =
            BulkVMFactory(ProfileVM::class.java, ProfileRepo(getAccessToken()))
        // This has to run in onCreate, because onCreateView uses viewModel at once. The factory
        // gives ProfileRepo the stored access token.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        viewModel.userVacation.observeResponse(
            this,
            needProgress = false
        ) {
            // When the response carries data, the existing-vacation row is shown with its dates.
            // When it carries none, the row is hidden.
            val data = it.data
            if (data != null) {
                rootView.findViewById<LinearLayout>(R.id.lneVacation).visibility = View.VISIBLE
                rootView.findViewById<EsTextView>(R.id.txtStartDate).text = data.startDate
                rootView.findViewById<EsTextView>(R.id.txtEndDate).text = data.endDate
            } else {
                rootView.findViewById<LinearLayout>(R.id.lneVacation).visibility = View.GONE
            }

        }

        viewModel.addVacation.observeResponse(
            this,
            needProgress = false
        ) {
            // A successful add dismisses the whole dialog, so the row is not refreshed here.
            showToast(R.string.add_vacation_successfully)

            dismiss()
        }

        viewModel.removeVacation.observeResponse(
            this,
            needProgress = false
        ) {
            showToast(R.string.delete_vacation_successfully)

            // After a removal only the row is hidden. The dialog stays open, so a new period can
            // still be registered.
            rootView.findViewById<LinearLayout>(R.id.lneVacation).visibility = View.GONE
        }

        rootView.findViewById<EsDropView>(R.id.drStartDate).setOnClickListener {
            val startDatePicker = PersianDatePicker(context)
                .setIPersianDatePicker(object : PersianDatePicker.IPersianDatePicker {
                    override fun onDateSelect(persianCalendar: a, date: String) {
                        val dropViewItem = DropViewItem()
                        dropViewItem.text = date
                        rootView.findViewById<EsDropView>(R.id.drStartDate).value = dropViewItem

                        // The chosen Persian date is converted by getGregorianDate and joined by a
                        // space to ElapsedTime.currentTime(). The time part comes from the moment
                        // of selection, not from the picker.
                        startDate = "%s %s".format(
                            getGregorianDate(persianCalendar),
                            ElapsedTime.currentTime()
                        )
                    }
                })
            startDatePicker.show()
        }

        rootView.findViewById<EsDropView>(R.id.drEndDate).setOnClickListener {
            // The end-date picker opens one day after today
            val initDate = a()
            initDate.u(initDate.r(), initDate.m(), initDate.k() + 1)

            val endDatePicker = PersianDatePicker(context)
                .setIPersianDatePicker(object : PersianDatePicker.IPersianDatePicker {
                    override fun onDateSelect(persianCalendar: a, date: String) {
                        val dropViewItem = DropViewItem()
                        dropViewItem.text = date
                        rootView.findViewById<EsDropView>(R.id.drEndDate).value = dropViewItem

                        endDate = "%s %s".format(
                            getGregorianDate(persianCalendar),
                            ElapsedTime.currentTime()
                        )
                    }
                })
                .setInitDate(initDate)
            endDatePicker.show()
        }

        rootView.findViewById<EsImageView>(R.id.imgRemove).setOnClickListener {
            val deleteMessage = getString(R.string.remove_vacation_message)
            val title = getString(R.string.remove_vacation)
            val deleteDialog = ConfirmDialog.newInstance(title, deleteMessage)
            // removeVacation is called only when the user confirms. The removeVacation observer
            // registered above then shows the toast and hides the row.
            deleteDialog.setOnYesClick { _, dialog ->
                viewModel.removeVacation()
                dialog.dismiss()
            }
            deleteDialog.show(this)
        }

        // This request is made last, after every observer is attached, so its response reaches the
        // userVacation observer above.
        viewModel.userVacation()
    }

    override fun onPositiveClick() {
        // Submission is refused with a toast while either picker has not yet been used.
        if (startDate.isEmpty() || endDate.isEmpty())
            showToast(R.string.err_add_start_end_date)
        else
            viewModel.addVacation(AddVacationBody(startDate, endDate))
    }

    // Converts a Persian date to a Gregorian "month/day/year" string
    fun getGregorianDate(persianCalendar: a): String {
        val dateUtility = DateUtility()
        dateUtility.setIranianDate(persianCalendar.r(), persianCalendar.m(), persianCalendar.k())

        // gregorianDate is split on "-" and trailing empty pieces are dropped. Indices 0, 1 and 2
        // are then reordered, so pieces [Y, M, D] become "M/D/Y". The string must contain at least
        // three pieces, or the indexing below throws.
        val dateStr = dateUtility.gregorianDate.split("-".toRegex())
            .dropLastWhile { it.isEmpty() }.toTypedArray()

        return "%s/%s/%s".format(dateStr[1], dateStr[2], dateStr[0])
    }

}
