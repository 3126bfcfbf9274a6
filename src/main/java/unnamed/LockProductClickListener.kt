package unnamed

import android.view.Gravity
import android.view.View
import ir.zentevia.presentation.product.resell.UpdateResellProductDialog
import androidx.drawerlayout.widget.DrawerLayout
import ir.zentevia.presentation.MainActivity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.profile.edit.EditProfileDialog

/**
 * Lost click lambdas shared by several screens; the int that each call site passes picks the body.
 * 4: MainActivity's drawer header opens the profile editor and closes the drawer.
 * 25: ViewExt's Snackbar.action hands the click to the caller's listener.
 * 12: UpdateResellProductDialog's reserve announce fills in the minimum base price (5000).
 */
class LockProductClickListener(private val owner: Any, private val id: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (id) {
            4 -> (owner as MainActivity).run {
                EditProfileDialog().show(this)
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.RIGHT)
            }
            25 -> (owner as (View) -> Unit).invoke(view)
            12 -> (owner as UpdateResellProductDialog).basePriceEdit.setText(5000.toString())
        }
    }
}
