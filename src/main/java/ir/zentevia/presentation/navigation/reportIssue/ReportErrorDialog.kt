/*
 * Shows a dialog where the user picks an issue type and writes a description, plus an e-mail or
 * phone number when not logged in, and sends them as a report. On creation it binds the views,
 * asks the activity-scoped ReportErrorViewModel for the type list, and observes both that list and
 * the send result. The positive button checks the input and, if the checks pass, builds a
 * ConfigModel.BodyError for viewModel.sendError.
 */
package ir.zentevia.presentation.navigation.reportIssue

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.TextUtility

class ReportErrorDialog : BaseDialog(R.layout.dialog_report_issue) {

    /**
     * These are bound in onCreateView, so reading them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spnType: EsSpinner
    lateinit var edtEmailOrPhone: EsEditText
    lateinit var edtDescription: EsEditText

    /**
     * The view model is scoped to the host activity, so the same instance and its LiveData outlive
     * this dialog.
     */
    private val viewModel: ReportErrorViewModel by activityViewModels()

    override val titleRes: Int = R.string.report_issue

    override val positiveButtonTitle: Int = R.string.send

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        spnType = rootView.findViewById(R.id.spnType)
        edtEmailOrPhone = rootView.findViewById(R.id.edtEmailOrPhone)
        edtDescription = rootView.findViewById(R.id.edtDescription)
        // Logged-in users never see the contact field, and onPositiveActionClick skips its checks
        // for them as well.
        if (isLogin()) rootView.findViewById<EsTitleLayout>(R.id.tlEmailOrPhone).visibility = View.GONE
        viewModel.fetchListErrorTypes()
        // Both outcomes hide the loading indicator; on success, the returned list fills the type
        // spinner.
        viewModel.listErrorTypes.observeResult(
            this,
            onError = {
                hideLoading()
                showError(it)
            },
            onSuccess = {
                hideLoading()
                spnType.simpleSpinnerAdapter(it)
            }
        )
        viewModel.sendError.observeResult(this, onSuccess = {
            hideLoading()
            showToast(R.string.succeed)
        })
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // Nothing is sent if nothing is selected or the item is not a SimpleSpinnerEntity, e.g. while the
        // type list has not loaded yet.
        val type = (spnType.selectedItem as? SimpleSpinnerEntity)?.id?.toInt() ?: return
        val desc = edtDescription.text
        val userInfo = edtEmailOrPhone.text
        val versionName = "2.0.6.881"
        val deviceInfo = String.format(
            " %s - %s  | %s",
            Build.MANUFACTURER,
            Build.VERSION.RELEASE,
            versionName
        )
        // Guests must leave a valid e-mail address or phone number
        if (!isLogin()) {
            // The checks run in order and stop at the first failure: a missing contact, then a
            // contact that is neither a valid e-mail nor a valid phone number, then a description
            // under 5 characters (4 is rejected, 5 accepted).
            if (userInfo.isNullOrEmpty())
                showToast(R.string.err_empty_email_or_phone_number)
            else if (!TextUtility.isValidEmail(edtEmailOrPhone.stringText) &&
                !TextUtility.isValidPhoneNumber(edtEmailOrPhone.stringText)
            )
                showToast(R.string.err_invalid_phone_email_format)
            else if ((desc?.length ?: 0) < 5) showToast(R.string.err_desc)
            else viewModel.sendError(
                ConfigModel.BodyError(
                    type = type,
                    userId = if (isLogin()) userId else 0,
                    emailOrPhone = "$userInfo",
                    description = desc.toString(),
                    deviceInfo = deviceInfo
                )
            )
        } else if (desc.isNullOrEmpty() || desc.length < 5) showToast(R.string.err_desc)
        else viewModel.sendError(
            ConfigModel.BodyError(
                type = type,
                userId = if (isLogin()) userId else 0,
                emailOrPhone = "$userInfo",
                description = desc.toString(),
                deviceInfo = deviceInfo
            )
        )
    }
}
