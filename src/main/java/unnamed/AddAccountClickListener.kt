/*
 * Routes clicks from several screens through one View.OnClickListener type, with id choosing both
 * the cast of owner and the action. Each instance must be built with an owner of the screen its id
 * implies. A mismatched pair throws ClassCastException on the first click. An id without a branch
 * makes the click do nothing.
 */
package unnamed

import android.view.View
import ir.zentevia.core.extensions.openDial
import ir.zentevia.presentation.R
import ir.zentevia.presentation.slider.ExcludedCatsDialog
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.presentation.user.ban.UserBanDialog
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment
import ir.zentevia.views.extensions.showToast
import ir.zentevia.presentation.account.AddBankAccountDialog
import ir.zentevia.presentation.account.BankAccountFragment
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.product.resell.UpdateResellProductDialog

/**
 * Lost click lambda, picked by its trailing number.
 * 16: SliderFragment's excluded-categories row lists the hidden categories, or says there are none.
 * 19: UserBanDialog's "call support" button opens the dialer with the support number.
 * 25: CreateNewProductFragment's close icon on the category suggestions closes them.
 * 2: BankAccountFragment's add button opens the add-account dialog (the fragment hears the new account).
 * 12: UpdateResellProductDialog's reserve price help opens the help page on reserve prices.
 * 19: UserBanDialog's "call support" button opens the dialer with the support number.
 */
class AddAccountClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The branch depends on id alone; the clicked view is never read.
        when (id) {
            2 -> AddBankAccountDialog().show(owner as BankAccountFragment)
            12 -> (owner as UpdateResellProductDialog).openURL("https://shop.example/Service/Help.aspx?order=3_13")
            16 -> {
                val fragment = owner as SliderFragment
                // The value is read at click time, so it reflects the latest list the view model
                // holds.
                val cats = fragment.viewModel.excludedCats.value
                // A null list counts the same as an empty one and shows a toast. Otherwise the
                // dialog gets its own ArrayList copy of the categories.
                if (cats.isNullOrEmpty())
                    fragment.showToast(R.string.err_there_is_no_filtered_group)
                else
                    ExcludedCatsDialog.newInstance(ArrayList(cats)).show(fragment)
            }
            // Inside run, getString and openDial resolve against the dialog itself.
            19 -> (owner as UserBanDialog).run { openDial(getString(R.string.supportPhoneNumber)) }
            // Passing false hides the suggestions. Nothing here shows them again.
            25 -> (owner as CreateNewProductFragment).setSuggestedCategoriesVisible(false)
        }
    }
}
