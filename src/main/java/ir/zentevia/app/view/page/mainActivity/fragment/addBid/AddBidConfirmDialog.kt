/*
 * Confirms a bid before it is placed. The price comes in as the "price" argument, and only a
 * checked agreement box lets the positive button pass that price to the parent fragment through
 * IAddBidDialog. onCreate must run before onPositiveClick reads bidPrice, and onCreateView must
 * bind listener and chkAgreement first.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.addBid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.openURL
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.global.catchBoolean
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsCheckBox
import ir.zentevia.views.customviews.EsTextView

class AddBidConfirmDialog : BaseDialog() {

    private var bidPrice = 0

    private lateinit var listener: IAddBidDialog

    override val title: String get() {
        return getString(R.string.add_bid)
    }

    private lateinit var chkAgreement: EsCheckBox
    private lateinit var txtAgreement: EsTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments were set; a missing key gives 0.
        bidPrice = arguments!!.getInt("price")
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Throws if there is no parent fragment or it does not implement IAddBidDialog.
        listener = parentFragment as IAddBidDialog
        chkAgreement = rootView.findViewById(R.id.chkAgreement)
        txtAgreement = rootView.findViewById(R.id.txtAgreement)
        txtAgreement.setOnClickListener {
            openURL("https://shop.example/Service/Help.aspx?order=2_6")
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // When unchecked, only a toast shows and the dialog stays open.
        if (chkAgreement.isChecked) {
            catchBoolean(context!!, "bid_verification", false)
            // Runs before dismiss and passes the price read in onCreate.
            this.listener.onAddBidClick(bidPrice)
            this.dismiss()
        } else
            showToast(R.string.first_accept_auction_agreement)
    }

    override val layout: Int get() {
        return R.layout.dialog_add_bid_confirm
    }

    interface IAddBidDialog {
        fun onAddBidClick(price: Int)
    }
}
