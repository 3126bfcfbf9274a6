/*
 * A dialog that shows a message, built on BaseDialog's shared frame. Builder methods put the
 * title, message, button labels, action type, cancelable flag and an extra number into an
 * arguments Bundle. The click and dismiss callbacks are kept in fields of the dialog instead. The
 * property getters and onCreate read the Bundle back, and onCreateView writes the message and
 * cancelable flag into the view. Button clicks reach the callbacks through BaseDialog's click
 * dispatch.
 */
package ir.zentevia.views.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView

class AlertDialog private constructor(builder: Builder) : BaseDialog(R.layout.dialog_alert) {

    /**
     * This constructor uses an empty Builder, so all three listeners are null; only the arguments
     * Bundle carries the settings.
     */
    constructor() : this(Builder())

    override val titleString: String
        get() = arguments?.getString("title") ?: ""
    /**
     * The default is R.string.yes when there are no arguments or no key. This replaces
     * BaseDialog's default of R.string.accept.
     */
    override val positiveButtonTitle: Int
        get() = arguments?.let { arg -> if (arg.containsKey("positive_button_title")) arg.getInt("positive_button_title") else R.string.yes } ?: R.string.yes
    override val negativeButtonTitle: Int
        get() = arguments?.let { arg -> if (arg.containsKey("negative_button_title")) arg.getInt("negative_button_title") else R.string.no } ?: R.string.no
    override val actionType: BaseDialogAction
        get() {
            // setActionType stores the enum ordinal, so this mapping depends on the declared order
            // ALL, ONLY_POSITIVE, ONLY_NEGATIVE, HIDE. For example, HIDE is stored as 3 and falls
            // to the else branch.
            return arguments?.let { arg ->
                if (arg.containsKey("action_type"))
                    when (arg.getInt("action_type")) {
                        0 -> BaseDialogAction.ALL
                        1 -> BaseDialogAction.ONLY_POSITIVE
                        2 -> BaseDialogAction.ONLY_NEGATIVE
                        else -> BaseDialogAction.HIDE
                    }
                else BaseDialogAction.ALL
            } ?: BaseDialogAction.ALL
        }

    /**
     * The listeners are copied from the builder at construction. They are not written to the
     * Bundle.
     */
    private val positiveListener = builder.onPositiveClickListener
    private val negativeListener = builder.onNegativeClickListener
    private val dismissListener = builder.onDismissListener

    private var message: String = ""
    private var extra: Int = 0
    private var cancelable: Boolean = true

    class Builder {

        private val arguments = Bundle()
        var onPositiveClickListener: ((Int, AlertDialog) -> Unit)? = null
            private set
        var onNegativeClickListener: (() -> Unit)? = null
            private set
        var onDismissListener: (() -> Unit)? = null
            private set
        fun setMessage(message: String): Builder {
            // The message is stored under the key "postPrice", and onCreate reads it back with the
            // same key.
            arguments.putString("postPrice", message)
            return this
        }

        fun setTitle(title: String): Builder {
            arguments.putString("title", title)
            return this
        }

        fun setPositiveButton(@StringRes title: Int = R.string.yes, onPositiveClickListener: ((Int, AlertDialog) -> Unit)? = null): Builder {
            arguments.putInt("positive_button_title", title)
            this.onPositiveClickListener = onPositiveClickListener
            return this
        }

        fun setNegativeButton(@StringRes title: Int = R.string.no, onNegativeClickListener: (() -> Unit)? = null): Builder {
            arguments.putInt("negative_button_title", title)
            this.onNegativeClickListener = onNegativeClickListener
            return this
        }

        fun setActionType(action: BaseDialogAction): Builder {
            arguments.putInt("action_type", action.ordinal)
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            arguments.putBoolean("condition", isCancelable)
            return this
        }

        fun setExtra(extra: Int): Builder {
            arguments.putInt("extra", extra)
            return this
        }

        fun setOnDismissListener(onDismissListener: () -> Unit): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        /**
         * The builder's Bundle becomes the dialog's arguments, so every setter has to be called
         * before build.
         */
        fun build(): AlertDialog {
            return AlertDialog(this)
                .apply {
                    arguments = this@Builder.arguments
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The defaults apply when a key is missing: an empty message, an extra of 0, and
        // cancelable set to true.
        arguments?.let {
            message = it.getString("postPrice", "")
            extra = it.getInt("extra", 0)
            cancelable = it.getBoolean("condition", true)
        }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // This runs from BaseDialog's onCreateView after the base layout is inflated, so the
        // txtMessage view from dialog_alert already exists.
        isCancelable = cancelable
        rootView.findViewById<EsTextView>(R.id.txtMessage).text = message
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This fires on every dismiss, including those started by the negative button or the
        // cancel icon in BaseDialog.
        dismissListener?.invoke()
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // The base method does not dismiss. The listener receives the dialog itself, along with
        // the extra value, so it can dismiss the dialog when it is done.
        positiveListener?.invoke(extra, this)
    }

    override fun onNegativeActionClick() {
        super.onNegativeActionClick()
        // The super call has already dismissed the dialog before this listener runs.
        negativeListener?.invoke()
    }
}
