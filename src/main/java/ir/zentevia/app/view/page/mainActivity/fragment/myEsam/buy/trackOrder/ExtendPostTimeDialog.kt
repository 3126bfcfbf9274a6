/*
 * Shows a dialog where the user picks a number of days to extend an order item's posting time,
 * then submits it through TrackOrderVM. newInstance packs the product name, ids and list position
 * into arguments, and onCreate reads them back and builds the view model. onCreateView fills in
 * the name and day spinner and starts observing the result. The positive button builds the request
 * from the chosen day. On success the dialog shows a toast, hands the response to its parent
 * fragment and closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.ExtendPostTimeBody
import ir.zentevia.app.repository.TrackOrderRepo
import ir.zentevia.app.utility.extension.createDayAdapter
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.TrackOrderVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView

class ExtendPostTimeDialog : BaseDialog() {

    companion object {
        fun newInstance(
            productName: String,
            productId: Long,
            sellerId: Long,
            purPayItemId: Long,
            position: Int
        ): ExtendPostTimeDialog {
            val bundle = Bundle()
            bundle.putString("product_name", productName)
            bundle.putLong("product_id", productId)
            bundle.putLong("seller_id", sellerId)
            bundle.putLong("pur_pay_id", purPayItemId)
            bundle.putInt("position", position)
            val fragment = ExtendPostTimeDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * viewModel is set in onCreate and spnDay in onCreateView, so onPositiveClick depends on both
     * having run.
     */
    lateinit var viewModel: TrackOrderVM
    lateinit var spnDay: EsSpinner

    lateinit var listener: IBaseDialog

    private var productName = ""
    private var productId: Long = 0
    private var sellerId: Long = 0
    private var purPayItemId: Long = 0
    private var positionInList = 0

    override val title: String get() {
        return getString(R.string.expand_post_time)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog must be shown as a child of a fragment that implements IBaseDialog; otherwise
        // this cast throws a ClassCastException.
        listener = parentFragment as IBaseDialog
        // If arguments are missing, the defaults stay: an empty name and zero ids and position.
        arguments?.let {
            productName = it.getString("product_name", "")
            productId = it.getLong("product_id", 0)
            productId = it.getLong("product_id", 0)
            sellerId = it.getLong("seller_id", 0)
            purPayItemId = it.getLong("pur_pay_id", 0)
            positionInList = it.getInt("position", 0)
        }

        val factory =
            BulkAbstractSavedStateViewModelFactory(
                TrackOrderVM::class.java,
                TrackOrderRepo(getAccessToken()),
                this,
                savedInstanceState
            )
        viewModel = ViewModelProvider(this, factory).get(TrackOrderVM::class.java)
    }

    override val positiveButtonTitle: Int get() = R.string.register

    override val layout: Int get() = R.layout.dialog_extend_post_time

    override fun onCreateView(rootView: View, viewGroup: ViewGroup?, savedInstanceState: Bundle?) {

        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName
        spnDay = rootView.findViewById(R.id.spnDay)
        spnDay.adapter = spnDay.createDayAdapter(context, maxDay = 20)

        // This is registered before the user can press the button, so the result of extendPostTime
        // reaches this callback.
        viewModel.extendPostTime.observeResponse(this, progressShow = false) {
            showToast(R.string.expand_post_time_success)
            // The parent receives the response tagged with this dialog's simple class name.
            listener.onDialogUpdate(this::class.java.simpleName, it)
            dismiss()
        }

    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The selected SimpleSpinnerModel's id is converted to Int and sent as the day value; for
        // example, an id of 5L gives 5.
        val day = (spnDay.selectedItem as SimpleSpinnerModel).id.toInt()
        val body = ExtendPostTimeBody(sellerId, productId, purPayItemId, day)
        viewModel.extendPostTime(body, positionInList)
    }
}
