/*
 * Asks the seller to accept or deny a buyer's payment request for one item and reports the outcome
 * to the hosting fragment. newInstance stores the product id and list position in the arguments,
 * and onCreate reads them back. Each button sends an AnswerToPayBody through WaitingForPayVM with
 * either "AcceptReq" or "DenyReq". The observer set in onCreateView shows a toast and calls the
 * matching IAnswerToPay callback, then dismisses the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.waitingForPay

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.model.body.AnswerToPayBody
import ir.zentevia.app.repository.WaitingForPayRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.WaitingForPayVM
import ir.zentevia.app.viewModelFactory.BulkAbstractSavedStateViewModelFactory

class AnswerToPayDialog :BaseDialog()
{
    private var productId:Long=0
    private var position:Int=0

    private var listener:IAnswerToPay?=null
    private lateinit var viewModel: WaitingForPayVM


    interface IAnswerToPay
    {
        fun onAcceptPayRequest(position: Int)
        fun onDenyPayRequest(productId: Long)
    }

    override val positiveButtonTitle: Int get() = R.string.i_accept

    override val negativeButtonTitle: Int get() = R.string.i_deny

    override val title: String get() = getString(R.string.answer_to_request)

    override val layout: Int get() = R.layout.dialog_answer_to_pay

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The listener is bound only when the parent fragment implements IAnswerToPay. Otherwise
        // it stays null, the callbacks are skipped, and the dialog still dismisses after a
        // response.
        if(parentFragment is IAnswerToPay)
            listener=parentFragment as IAnswerToPay?
        arguments?.let {
            // The keys must match the ones written in newInstance. A missing argument falls back
            // to 0.
            productId = it.getLong("product_id", 0)
            position = it.getInt("position", 0)
        }
        // The ViewModelProvider is scoped to this dialog, so this is a different WaitingForPayVM
        // instance from the fragment's. List changes therefore reach the fragment only through the
        // listener.
        viewModel = BulkAbstractSavedStateViewModelFactory(
                WaitingForPayVM::class.java
                , WaitingForPayRepo(getAccessToken()), this
                , savedInstanceState).let{
            ViewModelProvider(this,it)
                .get(WaitingForPayVM::class.java)
        }
    }

    override fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?)
    {
        viewModel.answerToPay.observeResponse(this,false){ uResponse->
            showToast(R.string.action_was_successful)
            // The response's condition picks the callback. When it is true, the row position is
            // reported as accepted. When it is false, the product id is reported as denied.
            if(uResponse.condition)
                listener?.onAcceptPayRequest(position)
            else
                listener?.onDenyPayRequest(productId)
            dismiss()
        }
    }

    override fun onPositiveClick() {
        viewModel.answerToPay(AnswerToPayBody("AcceptReq",productId))
    }

    override fun onNegativeClick() {
        viewModel.answerToPay(AnswerToPayBody("DenyReq",productId))
    }


    companion object
    {
        fun newInstance(productId:Long,position:Int):AnswerToPayDialog
        {
            return AnswerToPayDialog().apply {
                arguments= Bundle().apply {
                    putLong("product_id",productId)
                    putInt("position",position)
                }
            }
        }
    }
}
