/*
 * Handles the positive button of a black-list removal alert; the button index is ignored.
 */
package ir.zentevia.presentation.user.blackList

import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.views.dialog.AlertDialog

/**
 * Lost positive-button lambda of BlackListFragment's "remove from black list" alert, written from
 * its call site: the alert closes and the black-list entry is deleted; the row goes when the
 * result comes back with its position.
 */
class RemoveUserListener(
    private val fragment: BlackListFragment,
    private val item: UserModel.ItemBlackList,
    private val position: Int
) : (Int, AlertDialog) -> Unit {
    override fun invoke(which: Int, dialog: AlertDialog) {
        dialog.dismiss()
        // The entry is identified by blackListId rather than by any user id of the item.
        fragment.viewModel.removeUser(item.blackListId, position)
    }
}
