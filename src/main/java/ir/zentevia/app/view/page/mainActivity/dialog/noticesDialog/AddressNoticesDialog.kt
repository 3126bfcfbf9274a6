/*
 * Shows a notice asking the user to add an address, and closes once the cached user info has one.
 * onCreate must run before onCreateView, because it reads the note text from the arguments and
 * builds the ProfileVM that onCreateView observes. The caller's action runs at view creation only
 * if an address already exists. Otherwise the user info is fetched again when the cached copy is
 * old. The button hands off to AddNewAddressDialog on the parent fragment.
 */
package ir.zentevia.app.view.page.mainActivity.dialog.noticesDialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.ProfileRepo
import ir.zentevia.app.utility.extension.changeWordFormat
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.global.calculateSpendTimeInMinute
import ir.zentevia.app.utility.global.catchLogn
import ir.zentevia.app.utility.global.readLongFromCatch
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.profile.address.AddNewAddressDialog
import ir.zentevia.app.viewModel.ProfileVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton
import ir.zentevia.views.customviews.EsTextView

class AddressNoticesDialog : BaseDialog() {

    private lateinit var viewModel: ProfileVM
    /**
     * Text put into the note and highlighted. When it is empty, the default note is used instead.
     */
    private var noteGap: String = ""
    /**
     * Kept only in this instance, not in the arguments Bundle. Set it before the view is created,
     * since the address check there is its only caller.
     */
    private var action: (() -> Unit)? = null

    override val layout: Int get() = R.layout.dialog_address_notices

    override val title: String get() = getString(R.string.add_address)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one newInstance writes. A missing key leaves noteGap empty.
        arguments?.let { noteGap = it.getString("gap","") }
        val factory: BulkVMFactory<ProfileVM, ProfileRepo> = BulkVMFactory(ProfileVM::class.java, ProfileRepo(getAccessToken()))
        viewModel = ViewModelProvider(this, factory)[ProfileVM::class.java]
    }

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        actionType = BaseDialogAction.HIDE


        val txtNote = rootView.findViewById<EsTextView>(R.id.txtNote)
        val text = if (noteGap.isEmpty()) { getString(R.string.address_notices_dialog_default_note) } else {
            val bt = getString(R.string.address_notices_dialog_note)
            String.format(bt, noteGap)
        }
        // The noteGap part of the note gets red and bold spans. With the default note, noteGap is
        // empty.
        val word1 = changeWordFormat(text,noteGap,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,ForegroundColorSpan(Color.RED), StyleSpan(Typeface.BOLD))
        txtNote.text = word1


        // Fires for each fetched user info: it stores the info, stamps the time read by the
        // staleness check below, and closes the dialog once an address is present.
        viewModel.userInfo.observeResponse(this,true){
            baseView.updateUserInfo(it.data!!)
            activity?.catchLogn("last_update_user_info",System.currentTimeMillis())
            if (hasAddress()){dismiss()}
        }
        if (hasAddress()){action?.invoke();dismiss()}
        else{
            // refresh the user info when the cached copy is at least 15 minutes old
            val lastUpdateTime = activity?.readLongFromCatch("last_update_user_info")?.calculateSpendTimeInMinute()
            // With no stored timestamp the value is null and nothing is fetched. For example, a
            // stamp 20 minutes old gives 20 and triggers a fetch, while 10 does not.
            if (lastUpdateTime != null && lastUpdateTime >= 15) viewModel.userInfo()
        }


        val btnStartToAddAddress = rootView.findViewById<EsButton>(R.id.btnStartToAddAddress)
        btnStartToAddAddress.setOnClickListener {
            // With no parent fragment, the click does nothing.
            parentFragment?.let {
                val dialog = AddNewAddressDialog()
                dialog.show(it)
                dismiss()
            }
        }

    }



    companion object{
        fun newInstance(noteGap: String = ""): AddressNoticesDialog = AddressNoticesDialog().apply {
            arguments = Bundle().apply {
                putString("gap", noteGap)
            }
        }
    }

}
