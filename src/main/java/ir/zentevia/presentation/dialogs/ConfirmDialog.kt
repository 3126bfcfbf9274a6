/*
 * Builds a confirmation dialog through its Builder. The icon, title and description go into a
 * Bundle that becomes the dialog's arguments. The confirm and cancel callbacks are copied from the
 * builder into fields when the dialog is constructed. onCreateView reads the icon and description
 * from the arguments, and the title comes through titleString. On each button, the base dialog's
 * handler runs before the matching callback receives the dialog.
 */
package ir.zentevia.presentation.dialogs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

/**
 * A question with an icon, a title and a description; confirm and cancel hand the dialog to the
 * caller's listener, which dismisses it.
 */
class ConfirmDialog private constructor(builder: Builder) : BaseDialog(R.layout.dialog_confirm) {

    /**
     * This constructor starts from an empty Builder. A dialog created through it, such as when the
     * system recreates the fragment, gets its arguments back but has no callbacks.
     */
    constructor() : this(Builder())

    override val titleString: String
        get() = arguments?.getString("title") ?: ""

    /**
     * Copied once from the builder, so a listener set on the builder after build has no effect on
     * this dialog.
     */
    private val confirmListener = builder.onConfirmClickListener
    private val cancelListener = builder.onCancelClickListener

    class Builder {
        private val arguments = Bundle()
        var onConfirmClickListener: ((ConfirmDialog) -> Unit)? = null
            private set
        var onCancelClickListener: ((ConfirmDialog) -> Unit)? = null
            private set

        fun setIcon(@DrawableRes icon: Int): Builder {
            arguments.putInt("icon", icon)
            return this
        }

        fun setTitle(title: String): Builder {
            arguments.putString("title", title)
            return this
        }

        fun setDescription(description: String): Builder {
            arguments.putString("description", description)
            return this
        }

        fun setOnConfirmClickListener(listener: (ConfirmDialog) -> Unit): Builder {
            onConfirmClickListener = listener
            return this
        }

        fun setOnCancelClickListener(listener: (ConfirmDialog) -> Unit): Builder {
            onCancelClickListener = listener
            return this
        }

        /**
         * The constructor reads the listeners and the Bundle is attached right after, so every
         * setter must be called before build.
         */
        fun build(): ConfirmDialog = ConfirmDialog(this).apply { arguments = this@Builder.arguments }
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        arguments?.let {
            // The icon is set only when one was given, so otherwise the layout's own image stays;
            // a missing description shows as empty text.
            if (it.containsKey("icon")) rootView.findViewById<ImageView>(R.id.imgIcon).setImageResource(it.getInt("icon"))
            rootView.findViewById<EsTextView>(R.id.txtDescription).text = it.getString("description", "")
        }
    }

    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        confirmListener?.invoke(this)
    }

    override fun onNegativeActionClick() {
        super.onNegativeActionClick()
        cancelListener?.invoke(this)
    }
}
