/*
 * Lets the user ask for more days to send a paid item and reports the result back. newInstance
 * packs the product, payment item, purchaser, product name and list position into arguments.
 * onCreate reads those arguments back and builds a PaidVM. onCreateView fills a spinner with 1 to
 * 14 days and observes the request result. The positive button turns the chosen days into minutes
 * and sends them through the view model. On success the dialog shows a toast, passes the position
 * and day count to the parent fragment, and closes.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.paidDetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.SimpleSpinnerModel
import ir.zentevia.app.model.body.RequestTimeForSendBody
import ir.zentevia.app.repository.PaidRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.SimpleSpinnerAdapter
import ir.zentevia.app.viewModel.PaidVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory
import ir.zentevia.esamviewslibrary.EsSpinner
import ir.zentevia.views.customviews.EsTextView

class RequestTimeForSendDialog :BaseDialog() {
    private lateinit var viewModel: PaidVM
    private lateinit var spnDay: EsSpinner
    private var listener: IBaseDialog? = null
    private var productId:Long = 0
    private var purPayItemId:Long = 0
    private var purchaserId:Long = 0
    private var productName:String = ""
    private var position:Int = 0


    override val title: String get() = getString(R.string.request_more_time_for_sending)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set only when the parent fragment implements IBaseDialog; otherwise a
        // successful request is not reported to anyone.
        if (parentFragment is IBaseDialog){
            listener = parentFragment as IBaseDialog
        }
        // Missing keys fall back to 0 or an empty string, so a dialog built without newInstance
        // sends zero ids.
        arguments?.let {
            productId = it.getLong("product_id",0)
            purPayItemId = it.getLong("pur_pay_id",0)
            purchaserId = it.getLong("purchaser_id",0)
            productName = it.getString("product_name","")
            position = it.getInt("position",0)
        }
        viewModel = BulkAbstractSavedStateViewModelFactory(PaidVM::class.java, PaidRepo(getAccessToken()), this, savedInstanceState).let {
            ViewModelProvider(this, it)
        }[PaidVM::class.java]
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // Spinner positions start at 0 while day counts start at 1, so position 2 means 3 days,
        // sent as 3 * 1440 = 4320 minutes.
        val minuteCount = ((spnDay.selectedItemPosition+1)*1440) //1 day => 1440 minutes (1 * 24 * 60)
        viewModel.requestTimeForSend(RequestTimeForSendBody(productId,purPayItemId,purchaserId,minuteCount))
    }







    @SuppressLint("SetTextI18n")
    override fun onCreateView(rootView: View, group: ViewGroup?, savedInstanceState: Bundle?) {
        spnDay = rootView.findViewById(R.id.spnDay)
        rootView.findViewById<EsTextView>(R.id.txtProductName).text = productName

        //can create more configuration for edit 14 day in maxDay list
        spnDay()

        // The day count given to the listener is read from the spinner again when the response
        // arrives, using the same +1 rule.
        viewModel.requestTimeForSend.observeResponse(this,false,onSuccess = {
            showToast(R.string.request_successfully_sent)
            listener?.onDialogUpdate(this.javaClass.simpleName,position,spnDay.selectedItemPosition+1)
            dismiss()
        })
    }

    /**
     * The list order makes spinner position n stand for n + 1 days, which the minute and listener
     * calculations rely on.
     */
    private fun spnDay(){
        val maxDay = 14
        val list = arrayListOf<SimpleSpinnerModel>()
        (1..maxDay).forEach {
            val model = SimpleSpinnerModel()
            model.title = String.format(getString(R.string.num_days),it)
            model.id = it
            list.add(model)
        }
        spnDay.adapter = SimpleSpinnerAdapter(context,list)
    }


    override val positiveButtonTitle: Int get() = R.string.register
    override val layout: Int get() = R.layout.dialog_request_time_for_send
    companion object{
        /**
         * These keys must match the ones read in onCreate, or the values fall back to their
         * defaults.
         */
        fun newInstance(productId:Long,purPayItemId:Long,purchaserId:Long,productName:String,position:Int): RequestTimeForSendDialog {
            return RequestTimeForSendDialog().apply { arguments = bundleOf("product_id" to productId,"pur_pay_id" to purPayItemId,"purchaser_id" to purchaserId,"product_name" to productName, "position" to position) }
        }
    }

}
