/*
 * Asks for acceptance of the auction agreement before a bid goes on. onCreate reads the price from
 * the arguments set by newInstance, and onCreateView binds the checkbox and makes the agreement
 * text open the help page. The positive action either forwards the price to the parent fragment
 * and dismisses the dialog, or shows a toast while the box is unchecked.
 */
package ir.zentevia.presentation.auctions.bid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.core.extensions.catchBoolean
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.showToast

/**
 * The auction agreement asked before a bid, written from SubmitBidFragment (the old generation's
 * addBid.AddBidConfirmDialog in the new dialog base): the bid goes on only once the box is checked.
 */
class AddBidConfirmDialog : BaseDialog(R.layout.dialog_add_bid_confirm) {
    /**
     * Stays 0 when the dialog is built without a "price" argument.
     */
    private var bidPrice = 0
    private lateinit var chkAgreement: EsCheckBox
    override val titleRes: Int
        get() = R.string.add_bid

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read from arguments rather than a constructor, so the price survives the system
        // recreating the fragment.
        bidPrice = arguments?.getInt("price") ?: 0
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        chkAgreement = rootView.findViewById(R.id.chkAgreement)
        // Tapping the agreement text opens the help page in a browser.
        rootView.findViewById<EsTextView>(R.id.txtAgreement).setOnClickListener {
            openURL("https://shop.example/Service/Help.aspx?order=2_6")
        }
    }

    override fun onPositiveActionClick() {
        // The parent fragment must implement IAddBidDialog, because the cast fails for any other
        // parent.
        if (chkAgreement.isChecked) {
            catchBoolean(requireContext(), "bid_verification", false)
            (parentFragment as IAddBidDialog).onAddBidClick(bidPrice)
            dismiss()
        } else
            showToast(R.string.first_accept_auction_agreement)
    }

    interface IAddBidDialog {
        fun onAddBidClick(bidPrice: Int)
    }

    companion object {
        /**
         * Stores the price under the "price" key that onCreate reads back.
         */
        fun newInstance(price: Int) = AddBidConfirmDialog().apply { arguments = Bundle().apply { putInt("price", price) } }
    }
}
