/*
 * A callback shaped like an AlertDialog button handler: the which argument is ignored, both
 * dialogs close first, and the listener then runs only when one is set.
 */
package ir.zentevia.submit.dialogs

import ir.zentevia.views.dialog.AlertDialog

/**
 * The positive button of the "barcode checked" alert: closes the alert and the barcode dialog and
 * lets the product form send the product.
 */
class SubmitProductAction(private val barcodeDialog: BarcodeDialog) : (Int, AlertDialog) -> Unit {
    override fun invoke(which: Int, dialog: AlertDialog) {
        dialog.dismiss()
        barcodeDialog.dismiss()
        barcodeDialog.submitProductListener?.invoke()
    }
}
