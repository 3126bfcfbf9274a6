/*
 * Shows an error message with a close icon and an optional try-again button, all taken from one
 * inflated layout. The init block wires the close icon to pop the back stack of whatever
 * fragmentManager is assigned later. It wires the button to call onClickTryAgain, which must be
 * assigned before any tap. The error, color and showButton setters push their values straight into
 * the inflated views, each inside tryCatch.
 */
package ir.zentevia.views.customviews.errorView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView

class ErrorCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {


    private var errorText: EsTextView? = null
    private var tryAgainButton: EsButton? = null
    /**
     * Invoking this before it is assigned throws, and the click listener is not wrapped in
     * tryCatch, so assign it before the button can be tapped.
     */
    lateinit var onClickTryAgain: (() -> Unit)
    var fragmentManager: FragmentManager? = null

    var error: String? = ""
        set(value) {
            tryCatch {
                field = value
                errorText?.text = value
            }
        }

    @ColorRes
    var color: Int = R.color.black
        set(value) {
            tryCatch {
                field = value
                errorText?.setTextColor(ContextCompat.getColor(context, value))
            }
        }

    // Not stored; reading it always gives false
    var showButton: Boolean
        get() = false
        set(value) {
            tryCatch {
                tryAgainButton?.visibility = if (value) View.VISIBLE else View.GONE
            }
        }

    init {

        tryCatch {
            val layoutInflater = LayoutInflater.from(context).inflate(R.layout.form_error_view, this, true)
            // fragmentManager is read at click time, so it can be set after construction; while it
            // is null, a tap does nothing.
            layoutInflater.findViewById<AppCompatImageView>(R.id.imgClose).setOnClickListener {
                fragmentManager?.popBackStack()
            }
            errorText = layoutInflater.findViewById(R.id.txtError)
            tryAgainButton = layoutInflater.findViewById(R.id.btnTryAgain)
            tryAgainButton?.setOnClickListener {
                onClickTryAgain.invoke()
            }
        }
    }

}
