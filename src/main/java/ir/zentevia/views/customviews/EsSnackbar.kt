package ir.zentevia.views.customviews

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.view.ViewCompat

import com.google.android.material.snackbar.Snackbar

import ir.zentevia.views.R
import ir.zentevia.views.utility.FontUtility

/**
 * Builder that keeps a title and produces an indefinite Snackbar with the app fonts and
 * right-to-left layout; each setter returns this so calls can be chained.
 */
class EsSnackbar(private val root: View, private val context: Context) {
    private var title: String? = null

    /**
     * Set title using string resource
     * @param title string resource for title
     * @return Builder
     */
    fun setTitle(@StringRes title: Int): EsSnackbar {
        this.title = context.resources.getString(title)
        return this
    }

    /**
     * Set title
     * @param title titla of Snackbar
     *
     */
    fun setTitle(title: String): EsSnackbar {
        this.title = title
        return this
    }

    /**
     * This build Snackbar with given property and set font-face , size and direction.
     * @return bui
     */
    fun build(): Snackbar {
        // Snackbar.make needs a non-null text, so a missing title becomes an empty message rather
        // than failing at the title!! below.
        if (title == null) {
            title = ""
        }
        // LENGTH_INDEFINITE keeps the bar shown until it is dismissed or an action closes it.
        val bui = Snackbar.make(root, title!!, Snackbar.LENGTH_INDEFINITE)
        // font face
        val text = bui.view.findViewById<TextView>(R.id.snackbar_text)
        // Both views are looked up by the Material library ids, so they exist only inside a
        // Material Snackbar layout.
        val action = bui.view.findViewById<Button>(R.id.snackbar_action)
        text.typeface = FontUtility.getFont(context, R.font.iran_yekan_light)
        text.textSize = 12f // in sp
        action.typeface = FontUtility.getFont(context, R.font.iran_yekan_medium)
        action.textSize = 12f // in sp
        // layer direction rtl
        ViewCompat.setLayoutDirection(bui.view, ViewCompat.LAYOUT_DIRECTION_RTL)
        return bui
    }
}
