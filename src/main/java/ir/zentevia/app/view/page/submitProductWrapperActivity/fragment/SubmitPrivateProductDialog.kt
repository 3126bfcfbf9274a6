/*
 * Dialog that lets the user pick a username for a private product, prefilled from the "username"
 * argument. On confirm, an empty field reports id -100 with an empty name and closes at once.
 * Otherwise, unless the name matches visitorUsername ignoring case, it is looked up through
 * SubmitProductVM. The userExists observer then reports the found id and username through
 * onSetPrivateUsername and closes. The lateinit view model must be assigned in onCreate before the
 * view code observes it or the positive click uses it.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ir.zentevia.app.R
import ir.zentevia.app.repository.submitProduct.SubmitProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.submitProduct.SubmitProductVM
import ir.zentevia.app.viewModelFactory.BulkAndroidVMFactory
import kotlinx.android.synthetic.main.dialog_submit_private_product.*
import kotlinx.android.synthetic.main.dialog_submit_private_product.view.*

class SubmitPrivateProductDialog : BaseDialog() {

    private lateinit var viewModel : SubmitProductVM

    // Receives the chosen user's id and name; if left null, the dialog still closes but reports
    // nothing.
    var onSetPrivateUsername : ((id: Long, name: String) -> Unit)? = null

    private var username = ""

    companion object {

        /**
         * The name is stored under the "username" key that onCreate reads back, falling back to an
         * empty string.
         */
        fun newInstance(username: String): SubmitPrivateProductDialog {
            val dialog = SubmitPrivateProductDialog()
            val args = Bundle()
            args.putString("username", username)
            dialog.arguments = args
            return dialog
        }

    }

    override val title: String
        get() = getString(R.string.private_product)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, BulkAndroidVMFactory(
            SubmitProductVM::class.java, activity!!.application, SubmitProductRepo(getAccessToken())
        )).get(SubmitProductVM::class.java)

        arguments?.let {
            username = it.getString("username", "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        // Only a successful lookup closes the dialog; onLoading just calls showLoading(true).
        viewModel.userExists.observeResponse(this, false,
            onLoading = {
                showLoading(true)
            },
            onSuccess = {
                it.data!!.let { response ->
                    onSetPrivateUsername?.invoke(response.id, response.username)
                    dismiss()
                }
            }
        )

        // The watcher is added before the setText below, so a prefilled name also makes the clear
        // control visible.
        rootView.edtUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                rootView.lneClear.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        rootView.edtUsername.setText(username)


        rootView.btnClear.setOnClickListener {
            edtUsername.setText("")
        }
    }

    override fun onPositiveClick() {
        super.onPositiveClick()

        if (edtUsername.isEmpty) {
            onSetPrivateUsername?.invoke(-100, "")
            dismiss()
        }
        else {
            // Case is ignored, so "ABC" and "abc" both count as visitorUsername and get a toast
            // instead of a lookup.
            if (edtUsername.stringText.toLowerCase() == visitorUsername.toLowerCase()) {
                showToast(R.string.err_invalid_username)
            }
            else {
                viewModel.userExists(edtUsername.stringText)
            }
        }
    }

    override val layout: Int get() = R.layout.dialog_submit_private_product

}
