/*
 * Implements a quantity stepper bounded by max. The minus and plus buttons move value by one
 * between 1 and max, and the field shows "value/max" while the buttons are visible. Tapping or
 * focusing the field hides the buttons and leaves only the bare number for typing, and each text
 * change is parsed into value. When focus leaves or the keyboard closes, value is capped at max,
 * the button backgrounds are recomputed and the "value/max" form comes back.
 */
package ir.zentevia.app.view.customView.quantity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsImageView

class QuantityView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Current quantity. It starts at 1 and becomes 0 when the field is emptied while typing.
     */
    var value: Int = 1

    val view: View = LayoutInflater.from(context).inflate(R.layout.quantity_view, this, true)

    private val btnIncrease: ImageView = view.findViewById(R.id.btnIncrease)
    private val btnDecrease: EsImageView = view.findViewById(R.id.btnDecrease)
    private val edtQuantity: EsEditText = view.findViewById(R.id.edtQuantity)

    var max: Int = 1
        set(value) {
            field = value

            // Inside this setter, value is the new max, so this.value is needed to read the
            // quantity.
            edtQuantity.setText(String.format("%d/%d", this.value, field), TextView.BufferType.EDITABLE)
            updateButtonBG()
        }

    init {
        btnIncrease.setOnClickListener(this)
        btnDecrease.setOnClickListener(this)

        edtQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showButton(false)
            } else {
                try {
                    val text = edtQuantity.getStringText().toInt()
                    // With max 5, typing 3 keeps 3 and typing 8 stores 5. A negative number
                    // matches neither branch, so value is left as it was.
                    if (text in 0..max) {
                        this.value = text
                    } else if (text > max) {
                        this.value = max
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                updateButtonBG()
                showButton(true)
            }
        }

        edtQuantity.setOnKeyboardCloseListener(object : EsEditText.OnKeyboardCloseListener {
            override fun onKeyboardClose() {
                // Only the upper bound is enforced here, so a 0 from an emptied field stays 0.
                if (this@QuantityView.value > max) {
                    this@QuantityView.value = max
                }
                updateButtonBG()
                showButton(true)
            }
        })

        edtQuantity.setOnClickListener {
            showButton(false)
        }

        edtQuantity.setOnTextChangeListener(object : EsEditText.OnTextChangeListener {
            override fun onTextChange(string: String) {
                if (string.isNullOrEmpty()) {
                    // An empty field counts as 0. Text that is not a plain integer, such as the
                    // "value/max" form, throws in toInt, so value stays unchanged.
                    this@QuantityView.value = 0
                } else {
                    try {
                        this@QuantityView.value = string.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun decrease() {
        // The lower limit is 1. A value of 0 is also left alone, because neither check passes.
        if (this.value == 1) return
        if (this.value > 1) {
            this.value--
            edtQuantity.setText(String.format("%d/%d", this.value, this.max), TextView.BufferType.EDITABLE)
            updateButtonBG()
        }
    }

    private fun increase() {
        if (this.value == max) return
        if (this.value < max) {
            this.value++
            updateButtonBG()
            edtQuantity.setText(String.format("%d/%d", this.value, this.max), TextView.BufferType.EDITABLE)
        }
    }

    /**
     * true restores both buttons and the "value/max" text. false hides them and puts only the
     * number in the field so it can be edited.
     */
    private fun showButton(show: Boolean) {
        if (show) {
            btnIncrease.visibility = View.VISIBLE
            btnDecrease.visibility = View.VISIBLE
            edtQuantity.setText(String.format("%d/%d", this.value, this.max), TextView.BufferType.EDITABLE)
        } else {
            btnIncrease.visibility = View.GONE
            btnDecrease.visibility = View.GONE
            edtQuantity.setText(this.value.toString(), TextView.BufferType.EDITABLE)
        }
    }

    private fun updateButtonBG() {
        // Chooses backgrounds from value and max. Max 1 with value 1 makes both inactive. With max
        // 5, value 1 gives an inactive minus and active plus, value 3 makes both active, and value
        // 5 or more gives an active minus and inactive plus.
        if (this.max == 1 && this.value == 1) {
            btnIncrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_inactive_increase_bg)
            btnDecrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_inactive_decrease_bg)
        } else if (this.value < this.max) {
            if (this.value <= 1) {
                btnDecrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_inactive_decrease_bg)
            } else {
                btnDecrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_active_decrease_bg)
            }
            btnIncrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_active_increase_bg)
        } else {
            btnIncrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_inactive_increase_bg)
            btnDecrease.background = ContextCompat.getDrawable(context, R.drawable.quantity_view_active_decrease_bg)
        }
    }

    override fun onClick(v: View) {
        // Dispatches by view id, because this view is the click listener for both buttons.
        when (v.id) {
            R.id.btnDecrease -> {
                decrease()
            }
            R.id.btnIncrease -> {
                increase()
            }
        }
    }
}
