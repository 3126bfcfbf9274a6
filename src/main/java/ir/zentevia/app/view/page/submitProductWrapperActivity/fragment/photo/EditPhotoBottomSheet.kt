/*
 * Bottom sheet with two actions for one photo: make it the main photo or remove it. newInstance
 * stores the photo's index in the arguments, and onCreate reads it back. Each action passes that
 * index to the listener given through setListener and then closes the sheet.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.photo

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import ir.zentevia.app.R
import ir.zentevia.app.view.BaseBottomSheet

class EditPhotoBottomSheet : BaseBottomSheet() {

    private var listener: IEditPhotoBottomSheet? = null

    /**
     * Position of the photo being edited. It is 0 when no arguments were supplied, as when the
     * sheet is built without newInstance.
     */
    private var index = 0

    /**
     * Default title, replaceable through setTitle.
     */
    private var title = R.string.edit_image

    interface IEditPhotoBottomSheet {

        fun onSetMainPhotoClick(index: Int)

        fun onRemoveClick(index: Int)
    }

    override fun getTitle(): Int {

        return title
    }

    override fun setTitle(title: Int) {
        this.title = title
    }

    companion object {
        fun newInstance(index: Int): EditPhotoBottomSheet {
            val fragment = EditPhotoBottomSheet()
            val bundle = Bundle()
            bundle.putInt("index", index)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.bottom_sheet_edit_photo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        index = arguments?.getInt("index") ?: 0
    }
    override fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

        // With no listener set, a tap only closes the sheet.
        rootView.findViewById<LinearLayout>(R.id.lneMain).setOnClickListener {

            listener?.onSetMainPhotoClick(index)

            dismiss()
        }

        rootView.findViewById<LinearLayout>(R.id.lneRemove).setOnClickListener {

            listener?.onRemoveClick(index)

            dismiss()
        }
    }

    fun setListener(listener: IEditPhotoBottomSheet) {

        this.listener = listener
    }

}
