/*
 * Shows a dismissible description banner whose text, optional stored visibility key and
 * confirmation behaviour come from XML attributes. The attributes are read before the layout is
 * inflated, because the inflated label and the stored visibility both depend on them. Dismissing
 * hides the view and, when a key is set, writes false under that key. That is the value the init
 * block reads back to decide visibility on later construction. The confirmation dialog needs
 * fragmentManager to be assigned by the host before the cross is tapped.
 */
package ir.zentevia.app.view.customView.descriptionVeiw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentManager

import ir.zentevia.app.R
import ir.zentevia.app.utility.global.catchBoolean
import ir.zentevia.app.utility.global.readBooleanFromCatch
import ir.zentevia.app.view.ConfirmDialog
import ir.zentevia.views.customviews.EsTextView

class MyEsamDescriptionView @JvmOverloads constructor(context: Context, attrs:AttributeSet?=null, defStyleAttr:Int=0): FrameLayout(context,attrs,defStyleAttr) {
    private var desc = ""
    private var sharedPrefKey = ""
    private var confirmBeforeRemoving = true
    var fragmentManager: FragmentManager? = null
    init {
        attrs?.let {
            with(context.obtainStyledAttributes(it, R.styleable.MyEsamDescriptionView))
            {
                try {
                    // 0: description, 1: confirm before removing, 2: shared preference key
                    desc = getString(0) ?: desc
                    sharedPrefKey = getString(2) ?: sharedPrefKey
                    confirmBeforeRemoving = getBoolean(1,true)

                }
                finally {
                    recycle()
                }
            }
        }
        val rootView = LayoutInflater.from(context).inflate(R.layout.my_esam_description_view,this,true)
        // With an empty key, the visibility set in XML or code is left as it is.
        if(sharedPrefKey.isNotEmpty()) {
            visibility = if (context.readBooleanFromCatch(sharedPrefKey)) View.VISIBLE else View.GONE
        }
        val lblDescription = rootView.findViewById<EsTextView>(R.id.txtDescription)
        val imgCross = rootView.findViewById<ImageView>(R.id.imgCross)
        lblDescription.text = desc
        imgCross.setOnClickListener {
            if (confirmBeforeRemoving) {
                // The dialog's yes handler repeats the dismissal steps of the no-confirmation
                // branch below, then closes itself.
                val dialog = ConfirmDialog.newInstance(
                    context.getString(R.string.remove_description),
                    context.getString(R.string.remove_description_question)
                )
                dialog.setOnYesClick { _, dialog ->
                    if (sharedPrefKey.isNotEmpty()) {
                        context.catchBoolean(sharedPrefKey, false)
                    }
                    visibility = View.GONE
                    dialog.dismiss()
                }
                // If fragmentManager is still null, the dialog is never shown, so tapping the
                // cross has no visible effect.
                fragmentManager?.let {
                    dialog.show(it)
                }
            } else {
                if (sharedPrefKey.isNotEmpty()) {
                    context.catchBoolean(sharedPrefKey, false)
                }
                visibility = View.GONE
            }
        }
    }
}
