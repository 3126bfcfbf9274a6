/*
 * Shows a loading layout in a fixed-size, untitled dialog that the user cannot cancel.
 * onCreateDialog removes the title, and onCreateView clears the window's default background.
 * onResume sizes the window, and `show` adds it under its class name as tag.
 */
package ir.zentevia.app.view

import android.app.Dialog
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import ir.zentevia.app.R

class LoadingDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window!!
        // requestFeature has to be called before content is added, which is why it runs here and
        // not in onCreateView.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside touches cannot close it, so the caller must dismiss it.
        isCancelable = false
        if (dialog?.window != null && dialog?.window?.decorView != null) {
            val backgroundDrawable = dialog?.window?.decorView?.background
            if (backgroundDrawable != null) {
                if (backgroundDrawable is InsetDrawable) {
                    // Zero alpha hides the default dialog frame for these two drawable types; any
                    // other background is left as is.
                    backgroundDrawable.alpha = 0
                } else if (backgroundDrawable is NinePatchDrawable) {
                    backgroundDrawable.alpha = 0
                }
            }
        }
        return inflater.inflate(R.layout.dialog_loading, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Both sides use the same dimension resource, so the window is square.
        dialog!!.window!!.setLayout(
            resources.getDimensionPixelSize(R.dimen._90dp),
            resources.getDimensionPixelSize(R.dimen._90dp)
        )
    }

    fun show(manager: FragmentManager) {
        // Using the class's simple name as tag lets callers find the shown dialog with
        // findFragmentByTag.
        super.show(manager, LoadingDialog::class.java.simpleName)
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoadingDialog()
    }
}
