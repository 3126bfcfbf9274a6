/*
 * A yes/no confirmation dialog whose title, message, button labels, action layout and list
 * position are all passed through the arguments bundle by newInstance and read back in onCreate.
 * onCreateView then applies the action type and message to the layout. Button taps and dismissal
 * first run the base behaviour and then forward to optional callbacks set through the setters.
 * Those callbacks are held only in fields, not in the bundle, so they stay null, and the taps do
 * nothing extra, until a caller sets them on the current instance.
 */
package ir.zentevia.app.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

class ConfirmDialog : BaseDialog() {
    private var confirmTitle = ""
    private var message = ""
    private var titleOfPositiveButton = R.string.yes
    private var titleOfNegativeButton = R.string.no
    /**
     * A value of -100 means no list position was given; the same default appears in newInstance
     * and in onCreate, so all three must agree.
     */
    private var itemPositionInList = -100
    private var typeOfActions: BaseDialogAction = BaseDialogAction.ALL
    private var onYesClick: ((itemPosition: Int, currentDialog: ConfirmDialog) -> Unit)? = null
    private var onNoClick: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override val layout: Int get() = R.layout.dialog_confirm

    override val title: String get() = confirmTitle

    override val positiveButtonTitle: Int get() = titleOfPositiveButton

    override val negativeButtonTitle: Int get() = titleOfNegativeButton

    companion object {
        fun newInstance(title: String, message: String, positiveButtonTitle: Int = R.string.yes, negativeButtonTitle: Int = R.string.no, typeOfActions: BaseDialogAction = BaseDialogAction.ALL, itemPosition: Int = -100): ConfirmDialog {
            val args = Bundle()
            args.putString("title", title)
            args.putString("postPrice", message)
            args.putInt("positive_button_title", positiveButtonTitle)
            args.putInt("negative_button_title", negativeButtonTitle)
            args.putInt("position", itemPosition)
            // The enum is stored as a Serializable and read back with a cast, so it must remain a
            // Serializable type.
            args.putSerializable("action_type", typeOfActions)
            val dialog = ConfirmDialog()
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            confirmTitle = it.getString("title", "")
            message = it.getString("postPrice", "")
            titleOfPositiveButton = it.getInt("positive_button_title", R.string.yes)
            titleOfNegativeButton = it.getInt("negative_button_title", R.string.no)
            itemPositionInList = it.getInt("position", -100)
            // Without this check typeOfActions keeps its ALL default; with it, the stored value
            // replaces that default.
            if (it.containsKey("action_type"))
                typeOfActions = it.getSerializable("action_type") as BaseDialogAction
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        setActionType(typeOfActions)
        rootView.findViewById<EsTextView>(R.id.txtMessage).text = message
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }

    override fun onNegativeClick() {
        super.onNegativeClick()
        onNoClick?.invoke()
    }

    override fun onPositiveClick() {
        super.onPositiveClick()
        // The dialog is passed along with the position so the caller can act on this instance, for
        // example to dismiss it.
        onYesClick?.invoke(itemPositionInList, this)
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
    }

    fun setOnNoClick(onNoClick: () -> Unit) {
        this.onNoClick = onNoClick
    }

    /**
     * Returns the dialog through apply so this call can be chained after newInstance, unlike the
     * other two setters, which return Unit.
     */
    fun setOnYesClick(onYesClick: (position: Int, currentDialog: ConfirmDialog) -> Unit) = apply {
        this.onYesClick = onYesClick
    }
}
