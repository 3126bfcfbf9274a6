/*
 * Handles the positive button of an alert shown from the ban dialog; the button index is ignored,
 * and the recharge dialog gets the ban dialog as its host.
 */
package ir.zentevia.presentation.user.ban

import ir.zentevia.presentation.account.AccountRechargeDialog
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost positive-button lambda of UserBanDialog's "not enough charge" alert, written from its call
 * site: the alert closes and the account-recharge dialog opens over the ban dialog.
 */
class ChargeAccountListener(private val dialog: UserBanDialog) : (Int, AlertDialog) -> Unit {
    override fun invoke(which: Int, alert: AlertDialog) {
        alert.dismiss()
        AccountRechargeDialog().show(dialog)
    }
}
