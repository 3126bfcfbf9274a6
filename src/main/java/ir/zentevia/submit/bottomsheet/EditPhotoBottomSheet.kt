/*
 * Shows one photo's two actions, set as main or remove, in a bottom sheet. newInstance stores the
 * photo index in the arguments and onCreate reads it back. Each row reports that index to the
 * listener, then closes the sheet.
 */
package ir.zentevia.submit.bottomsheet

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ir.zentevia.presentation.R
import ir.zentevia.views.bottomsheet.BaseBottomSheet

class EditPhotoBottomSheet : BaseBottomSheet() {

    private var listener: IEditPhotoBottomSheet? = null

    /**
     * Stays 0 when no arguments are set, and Bundle.getInt also gives 0 for a missing key.
     */
    private var photoIndex: Int = 0

    override var titleRes: Int? = R.string.edit_image

    override fun getLayout(): Int = R.layout.bottom_sheet_edit_photo

    /**
     * The listener lives only in this field and not in the arguments, so it must be set on each
     * instance; with none set, a tap just dismisses.
     */
    fun setListener(listener: IEditPhotoBottomSheet) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            photoIndex = it.getInt("index")
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        rootView.findViewById<LinearLayout>(R.id.lneMain).setOnClickListener {
            listener?.onSetMainPhotoClick(photoIndex)
            dismiss()
        }
        rootView.findViewById<LinearLayout>(R.id.lneRemove).setOnClickListener {
            listener?.onRemoveClick(photoIndex)
            dismiss()
        }
    }

    interface IEditPhotoBottomSheet {

        fun onSetMainPhotoClick(index: Int)
        fun onRemoveClick(index: Int)
    }

    companion object {

        fun newInstance(index: Int): EditPhotoBottomSheet = EditPhotoBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                }
        }
    }
}
