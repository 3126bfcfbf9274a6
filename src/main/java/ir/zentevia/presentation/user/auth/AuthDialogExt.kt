package ir.zentevia.presentation.user.auth

import android.util.Patterns
import ir.zentevia.views.dialog.BaseDialog

// Helpers that RegisterDialog and LoginDialog call and that no file of the first commit holds;
// written from their calls.

fun String.isEmailValid(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** A mobile number: 10 digits starting with 9, or 11 starting with 09. */
fun String.isPhoneNumberValid(): Boolean = matches(Regex("0?9[0-9]{9}"))

/** A mobile typed without its leading zero gets it; anything else is returned as it is. */
fun String.ifPhoneAddZero(): String = if (isPhoneNumberValid() && !startsWith("0")) "0$this" else this

/** Opens the next dialog of the group in the same fragment manager as this one. */
fun BaseDialog.navigateTo(dialog: BaseDialog) = dialog.show(parentFragmentManager)
