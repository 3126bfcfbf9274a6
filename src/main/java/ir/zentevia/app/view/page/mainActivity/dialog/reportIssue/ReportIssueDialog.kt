/*
 * Shows a dialog where the user reports an issue by choosing a type, writing a description and, if
 * not logged in, giving an email or phone number. onCreate builds the ReportIssueVM, and
 * onCreateView binds the views and subscribes to its two streams. The types stream fills the
 * spinner, and the send stream confirms and closes the dialog. The positive button checks the
 * input and hands a ReportIssueBody to viewModel.send, whose result comes back through the send
 * observer.
 */
package ir.zentevia.app.view.page.mainActivity.dialog.reportIssue

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.ReportIssueBody
import ir.zentevia.app.repository.ReportIssueRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.ReportIssueVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsEditText
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.esamviewslibrary.EsTitleLayout
import ir.zentevia.esamviewslibrary.util.ValidationUtil

class ReportIssueDialog : BaseDialog() {

    private lateinit var viewModel: ReportIssueVM
    private lateinit var spnType: EsSpinner
    private lateinit var edtEmailOrPhone: EsEditText
    private lateinit var edtDescription: EsEditText

    /**
     * Called once from onCreateView, after the views are bound, because both callbacks use spnType
     * or dismiss the dialog.
     */
    private fun observeObservers() {
        viewModel.types.observeResponse(this, true) {
            val items = ArrayList<SimpleSpinnerModel>()

            // Each type becomes one spinner item built from its list position, its id and its
            // title, so the third type gets index 2. The data is asserted non-null.
            it.data!!.forEachIndexed { index, reportIssueTypeResponse ->
                items.add(
                    SimpleSpinnerModel(
                        index,
                        reportIssueTypeResponse.id,
                        reportIssueTypeResponse.title
                    )
                )
            }

            spnType.adapter = SimpleSpinnerAdapter(context, items)
        }
        viewModel.send.observeResponse(this, false) {
            showToast(R.string.your_report_sent_successfully)
            dismiss()
        }
    }


    override val title: String
        get() = getString(R.string.report_issue)
    override val layout: Int
        get() = R.layout.dialog_report_issue
    override val positiveButtonTitle: Int
        get() = R.string.send

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val vmFactory = BulkVMFactory(
            ReportIssueVM::class.java,
            ReportIssueRepo()
        )
        // The ViewModel is scoped to this dialog, so it outlives configuration changes but not the
        // dialog itself.
        viewModel = ViewModelProvider(this, vmFactory)[ReportIssueVM::class.java]
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, args: Bundle?) {
        spnType = rootView.findViewById(R.id.spnType)
        edtEmailOrPhone = rootView.findViewById(R.id.edtEmailOrPhone)
        edtDescription = rootView.findViewById(R.id.edtDescription)

        // Logged-in users never see the contact field, and onPositiveClick skips its checks for
        // them.
        if (isLogin())
            rootView.findViewById<EsTitleLayout>(R.id.tlEmailOrPhone).visibility = View.GONE
        observeObservers()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The selected spinner item is cast back to the model built in observeObservers, and its
        // id is sent as an Int.
        val itemId = (spnType.selectedItem as SimpleSpinnerModel).id.toInt()
        val description = edtDescription.text
        val emailOrPhoneNumber = edtEmailOrPhone.text
        // With manufacturer M and release 13, this yields " M - 13  | 1.5.5", keeping the leading
        // space and the double space.
        val deviceInfo = String.format(
            " %s - %s  | %s",
            Build.MANUFACTURER,
            Build.VERSION.RELEASE,
            "1.5.5"
        )


        // Only guests must give a contact. Empty text stops with one toast, and otherwise the text
        // must pass either the email check or the phone check.
        if (!isLogin()) {
            if (emailOrPhoneNumber.isNullOrEmpty()) {
                showToast(R.string.err_empty_email_or_phone_number)
                return
            }
            if (!ValidationUtil.isEmail(edtEmailOrPhone.stringText)
                && !ValidationUtil.isPhoneNumber(edtEmailOrPhone.stringText)
            ) {
                showToast(R.string.err_invalid_phone_email_format)
                return
            }
        }
        // The description needs at least five characters. For example, "abcd" shows err_desc and
        // sends nothing.
        if (!description.isNullOrEmpty() && description.length >= 5) {
            val body = ReportIssueBody(
                itemId,
                if (isLogin()) userId else 0,
                emailOrPhoneNumber.toString(),
                description.toString(),
                deviceInfo
            )
            // The outcome arrives in the send observer, which shows a toast and dismisses the
            // dialog.
            viewModel.send(body)
        } else {
            showToast(R.string.err_desc)
        }
    }
}
