/*
 * Wraps a ColorPickerView in a BaseDialog whose title comes from the arguments and whose positive
 * button hands the chosen color on. The view is found in onCreateView and read in onPositiveClick,
 * so the button must not fire before the view exists.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.description

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.flask.colorpicker.ColorPickerView

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog

class ColorPickerDialog : BaseDialog() {

    private lateinit var colorPickerView: ColorPickerView
    /**
     * Gets the picked color as an Int from ColorPickerView.selectedColor; if unset, the button
     * only closes the dialog.
     */
    var onSelectColor: ((Int) -> Unit)? = null
    private var dialogTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Falls back to an empty title when the "title" key is absent.
            dialogTitle = it.getString("title", "")
        }

    }

    override val layout: Int get() = R.layout.dialog_color_picker

    override val title: String get() = dialogTitle

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        colorPickerView = rootView.findViewById(R.id.colorPickerView)
    }

    override val positiveButtonTitle: Int get() = R.string.select

    override fun onPositiveClick() {
        onSelectColor?.invoke(colorPickerView.selectedColor)
        dismiss()
    }

    companion object {
        fun newInstance(title: String): ColorPickerDialog {

            val dialog = ColorPickerDialog()

            dialog.arguments = bundleOf(
                "title" to title
            )

            return dialog
        }
    }
}
