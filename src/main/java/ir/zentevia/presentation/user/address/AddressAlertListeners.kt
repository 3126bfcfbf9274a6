/*
 * Two positive-button handlers for address alerts; each closes the alert first, then passes the
 * row's id and list position to the view model, ignoring the button index.
 */
package ir.zentevia.presentation.user.address

import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost positive-button lambdas of AddressFragment's alerts, written from their call sites: the
 * confirmed row becomes the billing address (shipping address in the basket) or is removed, and
 * the alert closes.
 */
class SetBillingAddressClickListener(
    private val fragment: AddressFragment,
    private val item: AddressModel.Item,
    private val position: Int
) : (Int, AlertDialog) -> Unit {
    override fun invoke(which: Int, dialog: AlertDialog) {
        dialog.dismiss()
        // basketStatus is read at tap time, not when the listener was built, so it reflects the
        // fragment's current state.
        fragment.viewModel.setDefaultAddress(item.id, position, fragment.basketStatus)
    }
}

class RemoveAddressClickListener(
    private val fragment: AddressFragment,
    private val item: AddressModel.Item,
    private val position: Int
) : (Int, AlertDialog) -> Unit {
    override fun invoke(which: Int, dialog: AlertDialog) {
        dialog.dismiss()
        fragment.viewModel.removeAddress(item.id, position)
    }
}
