/*
 * Shows two or three text labels in a rounded white container, with a rounded, tinted indicator
 * sliding behind the selected one. addItems fills the labels and the items list. After layout, it
 * sizes and places the indicator under the default choice. Each label click locks further clicks,
 * fades the indicator color, slides it to the clicked label and recolors the texts. When the slide
 * ends, clicks are unlocked and the listener receives the 1-based selection.
 */
package ir.zentevia.app.view.customView.toggle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.a as ContextCompat

import com.google.android.material.p.g_2 as MaterialShapeDrawable
import com.google.android.material.p.k_2 as ShapeAppearanceModel

import l.a.a.j_2 as Dimensions

import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.animateColor
import ir.zentevia.views.customviews.EsTextView

class ToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    // views
    private val view: View = LayoutInflater.from(context).inflate(R.layout.toggle_view, this)
    private val container: FrameLayout = view.findViewById(R.id.container)
    private val indicator: FrameLayout = view.findViewById(R.id.indicator)
    private val txtFirstItem: EsTextView = view.findViewById(R.id.txtFirstItem)
    private val txtSecondItem: EsTextView = view.findViewById(R.id.txtSecondItem)
    private val txtThirdItem: EsTextView = view.findViewById(R.id.txtThirdItem)

    // item list;
    private val items: MutableList<ToggleItem> = ArrayList()

    // store current selected item
    var selectedItem = 1
        /**
         * 1-based position of the chosen label; items is read at selectedItem - 1.
         */
        private set

    private lateinit var indicatorBg: MaterialShapeDrawable
    private var listener: ((type: Int) -> Unit)? = null
    /**
     * Cleared when a click starts and set again only when the slide ends, so taps during the 400
     * ms slide are ignored.
     */
    private var isItemClickable = true

    init {
        bg()
        // Must run before addItems' posted block or any click, since both call setTint on the
        // lateinit indicatorBg.
        indicatorBg()

        txtFirstItem.setOnClickListener(this)
        txtSecondItem.setOnClickListener(this)
        txtThirdItem.setOnClickListener(this)
    }

    /**
     * Needs at least two items, because indices 0 and 1 are read directly; with exactly two, the
     * third label is hidden. Items are appended to the list, not replacing it.
     */
    fun addItems(newItems: List<ToggleItem>, defaultSelected: Int = 1) {
        for (item in newItems) {
            items.add(item)
        }

        txtFirstItem.text = newItems[0].title
        txtSecondItem.text = newItems[1].title

        if (newItems.size == 3) {
            txtThirdItem.text = newItems[2].title
        }

        if (newItems.size < 3) {
            txtThirdItem.visibility = GONE
        }

        // Posted so the labels are laid out and their measuredWidth and x are known; the indicator
        // takes the first label's width.
        indicator.post {
            // set indicator width
            indicator.layoutParams = LayoutParams(
                txtFirstItem.measuredWidth,
                LayoutParams.MATCH_PARENT,
                Gravity.LEFT
            )

            selectedItem = defaultSelected

            // An out-of-range default falls back to the first label, e.g. defaultSelected 3 with
            // two items gives 1.
            if (selectedItem > newItems.size) {
                selectedItem = 1
            }

            val xPos = when (selectedItem) {
                1 -> {
                    txtFirstItem.setTextColor(ContextCompat.d(context, R.color.white))
                    txtFirstItem.x
                }
                2 -> {
                    txtSecondItem.setTextColor(ContextCompat.d(context, R.color.white))
                    txtSecondItem.x
                }
                else -> {
                    txtThirdItem.setTextColor(ContextCompat.d(context, R.color.white))
                    txtThirdItem.x
                }
            }

            indicator.x = xPos
            indicatorBg.setTint(ContextCompat.d(context, newItems[selectedItem - 1].activeColor))
        }
    }

    private fun bg() {
        var shapeModel: ShapeAppearanceModel = ShapeAppearanceModel.a()
            .o(Dimensions.b(context, 20).toFloat())
            .m()

        val materialShapeDrawable = MaterialShapeDrawable(shapeModel)
        materialShapeDrawable.setTint(ContextCompat.d(context, R.color.white))

        materialShapeDrawable.a0(Paint.Style.FILL)
        materialShapeDrawable.e0(2)
        materialShapeDrawable.W(Dimensions.b(context, 2).toFloat())
        container.background = materialShapeDrawable
    }

    private fun indicatorBg() {
        var shapeModel: ShapeAppearanceModel = ShapeAppearanceModel.a()
            .o(Dimensions.b(context, 20).toFloat())
            .m()

        val materialShapeDrawable = MaterialShapeDrawable(shapeModel)
        materialShapeDrawable.setTint(Color.parseColor("#4A4A4A"))

        materialShapeDrawable.a0(Paint.Style.FILL)
        materialShapeDrawable.e0(2)
        materialShapeDrawable.W(Dimensions.b(context, 2).toFloat())
        indicatorBg = materialShapeDrawable
        indicator.background = indicatorBg
    }

    override fun onClick(v: View) {
        // checking for disable user clicks.
        if (!isItemClickable) {
            return
        }

        isItemClickable = false

        // 0-based index of the clicked label; any id other than the first two counts as the third.
        val type = when (v.id) {
            R.id.txtFirstItem -> 0
            R.id.txtSecondItem -> 1
            else -> 2
        }

        // Read before selectedItem changes, so it holds the old choice's color; e.g. moving from
        // the first to the third label fades the items[0] color into the items[2] color.
        val previousColor = items[selectedItem - 1].activeColor
        val newColor = items[type].activeColor

        selectedItem = type + 1

        // Colors here are resource ids, like ToggleItem.activeColor; the callback retints the
        // indicator over 500 ms.
        indicator.animateColor(context, previousColor, newColor, 500) {
            indicatorBg.setTint(it)
        }

        // This animator's end, not the color fade, re-enables clicks and notifies the listener.
        val objectAnimator = ObjectAnimator.ofFloat(indicator, "translationX", v.x)
        objectAnimator.duration = 400
        objectAnimator.start()

        objectAnimator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                // enable user clicks.
                isItemClickable = true
                // Delivers the 1-based selection, e.g. tapping the second label gives 2.
                listener?.invoke(selectedItem)
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
            }
        })

        // The three labels are the only views this class gives this listener.
        val clickedItem = v as EsTextView
        // All labels go black, then only the clicked one fades to white over 300 ms.
        txtFirstItem.setTextColor(ContextCompat.d(context, R.color.black))
        txtSecondItem.setTextColor(ContextCompat.d(context, R.color.black))
        txtThirdItem.setTextColor(ContextCompat.d(context, R.color.black))

        v.animateColor(context, R.color.black, R.color.white, 300) {
            clickedItem.setTextColor(it)
        }
    }

    fun setOnItemSelectListener(listener: (type: Int) -> Unit) {
        this.listener = listener
    }
}
