/*
 * A quantity stepper: an inflated layout with increase and decrease buttons around an editable
 * field. Unfocused, the field shows "value/max"; while the user edits, it shows the bare number.
 * Button clicks, typed digits and the value and max setters all change the count. The value setter
 * redraws the text and calls updateButtonStates, which chooses the button backgrounds and the
 * decrease icon. Clicks and typing report through listener, and a decrease from 1 reports 0
 * without changing value.
 */
package ir.zentevia.views.customviews.quantity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.extensions.onTextChanged

class QuantityView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    val view: View
    private val increaseButton: ImageView
    private val decreaseButton: EsImageView
    private val quantityEditText: EsEditText

    // This is true only while the text-change handler runs, so the value setter does not overwrite
    // the text the user is typing.
    private var isTyping = false

    // Setting this rewrites the field as "value/max" (unless it comes from the user's typing) and
    // refreshes the buttons, but never calls the listener.
    var value: Int = 1
        set(value) {
            field = value
            if (!isTyping) quantityEditText.setText(
                String.format("%d/%d", value, max),
                TextView.BufferType.EDITABLE
            )
            updateButtonStates()
        }

    // The field is rewritten whatever isTyping is, and value is not clamped: with value 5, setting
    // max to 3 shows "5/3".
    var max: Int = 1
        set(value) {
            field = value
            quantityEditText.setText(
                String.format("%d/%d", this.value, field),
                TextView.BufferType.EDITABLE
            )
            updateButtonStates()
        }

    var isShowDelete: Boolean = false
        set(value) {
            field = value
            updateButtonStates()
        }  // when quantity is one we show delete icon.

    lateinit var listener: (value: Int) -> Unit

    companion object {
        private const val minValue = 0
    }

    init {
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true, inflate returns this FrameLayout itself, with the layout added
        // as its child.
        view = inflater.inflate(R.layout.quantity_view, this, true)

        increaseButton = view.findViewById(R.id.btnIncrease)
        decreaseButton = view.findViewById(R.id.btnDecrease)
        quantityEditText = view.findViewById(R.id.edtQuantity)

        increaseButton.setOnClickListener(this)
        decreaseButton.setOnClickListener(this)

        // Gaining focus calls setEditMode(false), which hides the buttons for typing; losing focus
        // brings back "value/max" and the buttons.
        quantityEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setEditMode(!hasFocus)
        }
        // Closing the keyboard brings back the "value/max" display even if the field keeps focus.
        quantityEditText.setOnKeyboardCloseListener(object : EsEditText.OnKeyboardCloseListener {
            override fun onKeyboardClose() {
                setEditMode(true)
            }
        })


        // A tap also switches to the bare-number display, which covers a field that already has
        // focus and so gets no focus change.
        quantityEditText.setOnClickListener(
            View.OnClickListener {
                setEditMode(false)
            })

        // Empty text sets zero without notifying the listener. Parsing "3/5" fails toInt, so only
        // plain digits (edit mode off) update the value and notify; a number past max counts as max.
        quantityEditText.onTextChanged {
            isTyping = true
            if (it.isEmpty()) {
                value = 0
            } else {
                tryCatch {
                    // For example, typing 9 with max 5 sets value to 5 and calls listener(5), but
                    // the field still shows 9 because isTyping stops the setter from rewriting it.
                    value = it.toString().toInt().coerceAtMost(max)
                    listener(value)
                }
            }
            isTyping = false
        }
    }

    // editMode true shows the buttons and the "value/max" text; false hides the buttons and leaves
    // only the bare number to edit.
    fun setEditMode(editMode: Boolean) {
        if (editMode) {
            increaseButton.visibility = View.VISIBLE
            decreaseButton.visibility = View.VISIBLE
            quantityEditText.setText(
                String.format("%d/%d", value, max),
                TextView.BufferType.EDITABLE
            )
        } else {
            increaseButton.visibility = View.GONE
            decreaseButton.visibility = View.GONE
            quantityEditText.setText("$value", TextView.BufferType.EDITABLE)
        }

    }

    // There are three states. With value and max both 1, increase is inactive and decrease shows
    // delete or an inactive remove. With value below max, increase is active, and decrease is
    // inactive at 1 or less unless isShowDelete makes it delete at 1. Otherwise increase is
    // inactive and decrease is an active remove. For example, value 3 with max 3 takes the last
    // branch, and value 0 with max 2 shows an inactive remove.
    fun updateButtonStates() {
        when {
            max == 1 && value == 1 -> {
                increaseButton.background =
                    ContextCompat.getDrawable(context, R.drawable.quantity_view_inactive_increase_bg)

                if (isShowDelete && value == 1) {
                    decreaseButton.setImageFromDrawable(R.drawable.ic_delete)
                    // getDrawable on a color resource gives a plain white ColorDrawable behind the
                    // delete icon.
                    decreaseButton.background =
                        ContextCompat.getDrawable(context, R.color.white)
                } else {
                    decreaseButton.setImageFromDrawable(R.drawable.ic_remove)
                    decreaseButton.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.quantity_view_inactive_decrease_bg
                        )
                }
            }

            value < max -> {
                if (isShowDelete && value == 1) {
                    decreaseButton.setImageFromDrawable(R.drawable.ic_delete)
                    decreaseButton.background =
                        ContextCompat.getDrawable(context, R.color.white)
                } else {
                    decreaseButton.setImageFromDrawable(R.drawable.ic_remove)
                    if (value <= 1) {
                        decreaseButton.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.quantity_view_inactive_decrease_bg
                            )
                    } else {
                        decreaseButton.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.quantity_view_active_decrease_bg
                            )
                    }
                }
                increaseButton.background =
                    ContextCompat.getDrawable(context, R.drawable.quantity_view_active_increase_bg)
            }

            else -> {
                increaseButton.background =
                    ContextCompat.getDrawable(context, R.drawable.quantity_view_inactive_increase_bg)
                decreaseButton.setImageFromDrawable(R.drawable.ic_remove)
                decreaseButton.background =
                    ContextCompat.getDrawable(context, R.drawable.quantity_view_active_decrease_bg)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnIncrease -> {
                // The count goes up only while it is below max; for example, 2 of 5 becomes 3 and
                // the listener receives 3.
                if (value != max && value < max) {
                    value++
                    updateButtonStates()
                    quantityEditText.setText(
                        String.format("%d/%d", value, max),
                        TextView.BufferType.EDITABLE
                    )
                    tryCatch { listener(value) }
                }
            }

            R.id.btnDecrease -> {
                // At 1 the view keeps showing 1 and only reports 0 to listener; at 0 or below, the
                // click does nothing.
                if (value == 1) {
                    tryCatch { listener(0) }
                } else if (value > 1) {
                    // For example, 4 of 5 becomes 3, the field shows "3/5" and the listener
                    // receives 3.
                    value--
                    quantityEditText.setText(
                        String.format("%d/%d", value, max),
                        TextView.BufferType.EDITABLE
                    )
                    updateButtonStates()
                    tryCatch { listener(value) }

                }
            }
        }
    }
}
