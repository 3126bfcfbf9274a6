package ir.zentevia.presentation.user.phoneNumber

/**
 * Declared nowhere in the first commit; written from its one call, after a confirmed number has
 * been handed to the caller: the confirm dialog closes (as its old-generation twin does there).
 */
internal fun ConfirmPhoneNumberDialog.hideParent() = dismiss()
