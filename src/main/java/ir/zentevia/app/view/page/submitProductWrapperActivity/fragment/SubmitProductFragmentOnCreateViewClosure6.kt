/*
 * Click handler that opens a private-product dialog prefilled with the draft's private username,
 * then saves the chosen uid and username to the view model and shows the username in
 * ftPrivateProduct.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.view.customView.formTextView.FormTextView

internal class SubmitProductFragmentOnCreateViewClosure6(val fragment: SubmitProductFragment, val rootView: View) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing while draftLiveData holds no value.
        fragment.viewModel.draftLiveData.value?.let { value ->
            val privateUsername =
                if (value.privateItemUsername.isNullOrEmpty()) "" else value.privateItemUsername
            // A null or empty username was turned into "" above, so the !! cannot throw here.
            SubmitPrivateProductDialog.newInstance(privateUsername!!).apply {
                setOnSetPrivateUsername { uid, username ->
                    fragment.viewModel.updatePrivateProduct(uid, username)

                    rootView.findViewById<FormTextView>(R.id.ftPrivateProduct)
                        .setValue(username)
                }
            }.show(fragment)
        }
    }
}
