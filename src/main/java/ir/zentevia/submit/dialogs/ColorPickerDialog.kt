/*
 * Shows a color picker under a caller-supplied title and hands the chosen color to the
 * onSelectColor callback. The title comes from the arguments set by newInstance. The positive
 * button reads the picker's current selection and closes the dialog.
 */
package ir.zentevia.submit.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.flask.colorpicker.ColorPickerView
import ir.zentevia.presentation.R
import ir.zentevia.views.dialog.BaseDialog

class ColorPickerDialog : BaseDialog(R.layout.dialog_color_picker) {

    var onSelectColor: ((Int) -> Unit)? = null

    // region Variables
    private var title: String = ""

    private lateinit var colorPickerView: ColorPickerView
    // endregion


    override val titleString: String get() = title
    override val positiveButtonTitle: Int get() = R.string.select

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString(EXTRA_TITLE, "")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        colorPickerView = rootView.findViewById(R.id.colorPickerView)
    }

    override fun onPositiveActionClick() {
        // The color is passed as an Int; if no callback is set, the selection is dropped but the
        // dialog still closes.
        onSelectColor?.invoke(colorPickerView.selectedColor)
        dismiss()
    }

    companion object {

        private const val EXTRA_TITLE = "title"

        fun newInstance(title: String) = ColorPickerDialog().apply {
            this.arguments = Bundle().apply {
                this.putString(EXTRA_TITLE, title)
            }
        }

    }

}
