/*
 * Extends the platform popup menu so its item titles use a light font from the app's resources.
 * After the menu is shown, show walks the top-level items and, one level down, the items of each
 * non-empty submenu. It replaces each title with a spannable copy that carries a custom typeface
 * span over its full length.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.RequiresApi
import ir.zentevia.views.R
import ir.zentevia.views.utility.CustomTypefaceSpan
import ir.zentevia.views.utility.FontUtility

class EsPopupMenu : PopupMenu {
    private val context: Context

    constructor(context: Context, anchor: View) : super(context, anchor) {
        this.context = context
    }

    @RequiresApi(19)
    constructor(context: Context, anchor: View, gravity: Int) : super(context, anchor, gravity) {
        this.context = context
    }

    @RequiresApi(22)
    constructor(
        context: Context,
        anchor: View,
        gravity: Int,
        popupStyleAttr: Int,
        popupStyleRes: Int
    ) : super(context, anchor, gravity, popupStyleAttr, popupStyleRes) {
        this.context = context
    }

    private fun setFontOnItem(item: MenuItem) {
        try {
            // If the font cannot be loaded, the !! below throws, the catch prints the stack trace
            // and the item keeps its old title.
            val font = FontUtility.getFont(context, R.font.iran_yekan_light)
            val title = item.title
            val spannableString = SpannableString(title)

            val range = spannableString.length
            spannableString.setSpan(
                CustomTypefaceSpan("", font!!),
                0,
                range,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            item.title = spannableString
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun show() {
        // The popup is shown first, so titles are restyled on a menu that is already displayed.
        super.show()
        val popup: Menu = this.menu
        val size = popup.size()

        for (i in 0 until size) {
            val item = popup.getItem(i)
            val subMenuNew = item.subMenu
            if (subMenuNew != null && subMenuNew.size() > 0) {
                val subMenuSize = subMenuNew.size()

                for (j in 0 until subMenuSize) {
                    val subMenuItem = subMenuNew.getItem(j)
                    setFontOnItem(subMenuItem)
                }
            }

            setFontOnItem(item)
        }
    }
}
