/*
 * A quantity stepper widget that shows a "value/max" label between a decrease button and an
 * increase button, and restyles both buttons whenever the count or its ceiling changes. The view
 * registers itself as the click listener for both buttons. Clicks keep value within 1..max and
 * then hand the view to an increase, decrease or remove action run through tryCatch. Setting value
 * or max from outside at once rewrites the label and the button styling, so callers need no
 * separate refresh.
 */
package ir.zentevia.views.customviews.bottonBasket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import unnamed.DecreaseAction
import unnamed.IncreaseAction
import unnamed.RemoveAction

class ButtonBasket : FrameLayout, View.OnClickListener {

    private val increaseImage: EsImageView
    private val decreaseImage: EsImageView
    private val quantityText: EsTextView

    /**
     * The initializer writes the backing field without running the setter. This matters because
     * quantityText is only assigned later in the constructor, so the label keeps its layout text
     * until value or max is first set. Setting value to 2 while max is 5 shows "2/5".
     */
    var value = 1
        set(value) {
            field = value
            quantityText.setText(String.format("%d/%d", field, max), TextView.BufferType.EDITABLE)
            updateButtons()
        }

    var max = 1
        set(value) {
            field = value
            quantityText.setText(String.format("%d/%d", this.value, field), TextView.BufferType.EDITABLE)
            updateButtons()
        }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var listener: (Int) -> Unit

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val view = LayoutInflater.from(context).inflate(R.layout.form_button_basket, this, true)
        val increase = view.findViewById<ConstraintLayout>(R.id.btnIncreaseBasket)
        increaseImage = view.findViewById(R.id.imgIncreaseBasket)
        val decrease = view.findViewById<ConstraintLayout>(R.id.btnDecreaseBasket)
        decreaseImage = view.findViewById(R.id.imgDecreaseBasket)
        quantityText = view.findViewById(R.id.txtQuantityBasket)
        increase.setOnClickListener(this)
        decrease.setOnClickListener(this)
    }

    /**
     * Picks icons and backgrounds from value and max. At 1/1 the increase button is inactive and
     * decrease shows a delete icon on white. Below max, increase is active, and decrease shows
     * delete at 1 and an active remove icon above 1. At or above max, increase is inactive and
     * decrease shows the active remove icon. With max 3: value 1 gives delete, value 2 gives
     * remove with both buttons active, and value 3 makes increase inactive.
     */
    private fun updateButtons() {

        if (max == 1 && value == 1) {
            increaseImage.background = ContextCompat
                .getDrawable(context, R.drawable.quantity_view_inactive_increase_bg)
            decreaseImage.setImageFromDrawable(R.drawable.ic_delete)
            decreaseImage.background = ContextCompat
                .getDrawable(context, R.color.white)
        } else if (value < max) {

            if (value == 1) {
                decreaseImage.setImageFromDrawable(R.drawable.ic_delete)
                decreaseImage.background = ContextCompat.getDrawable(context, R.color.white)
            } else {
                decreaseImage.setImageFromDrawable(R.drawable.ic_remove)
                if (value <= 1) {
                    decreaseImage.background = ContextCompat
                        .getDrawable(context, R.drawable.quantity_view_inactive_decrease_bg)
                } else {
                    decreaseImage.background = ContextCompat
                        .getDrawable(context, R.drawable.quantity_view_active_decrease_bg)
                }
            }

            increaseImage.background = ContextCompat
                .getDrawable(context, R.drawable.quantity_view_active_increase_bg)
        } else {
            increaseImage.background = ContextCompat
                .getDrawable(context, R.drawable.quantity_view_inactive_increase_bg)

            decreaseImage.setImageFromDrawable(R.drawable.ic_remove)
            decreaseImage.background = ContextCompat
                .getDrawable(context, R.drawable.quantity_view_active_decrease_bg)
        }
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.btnIncreaseBasket -> {
                if (value == max) {
                    return
                }

                if (value < max) {
                    value++
                    updateButtons()
                    quantityText
                        .setText(String.format("%d/%d", value, max), TextView.BufferType.EDITABLE)
                    tryCatch(IncreaseAction(this))
                }
            }
            R.id.btnDecreaseBasket -> {
                // At 1 the decrease button runs the remove action instead of counting down, so
                // clicks never take value below 1.
                if (value == 1) {
                    tryCatch(RemoveAction(this))
                } else if (value > 1) {
                    value--
                    quantityText
                        .setText(String.format("%d/%d", value, max), TextView.BufferType.EDITABLE)
                    this.updateButtons()
                    tryCatch(DecreaseAction(this))
                }
            }
            else -> {
                //Ignore
            }
        }
    }

}
