/*
 * Shows a rounded toggle whose dark indicator slides under the tapped label and recolors to that
 * item's color. addItems must run before any tap, because it stores the items and labels the first
 * and third views. A tap locks further taps and animates the indicator and the label colors. When
 * the slide ends, taps are unlocked and the 1-based selection is passed to the listener given to
 * setOnItemSelectListener.
 */
package ir.zentevia.views.customviews.toggle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.animateColor
import ir.zentevia.views.extensions.dip

import unnamed.ToggleItemsPost

class ToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var itemSelectListener: ((Int) -> Unit)? = null
    val indicator: FrameLayout
    val firstItemView: EsTextView
    val thirdItemView: EsTextView
    private val items = ArrayList<ToggleItem>()
    /**
     * This is 1-based: the first view is 1 and the third view is 3, so onClick subtracts one to
     * index items.
     */
    var selectedItem = INITIAL_INDEX + 1
        private set
    /**
     * Kept so that onClick can retint the indicator while the color animation runs.
     */
    lateinit var indicatorBg: MaterialShapeDrawable

    companion object {
        const val INITIAL_INDEX = 0
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.toggle_view, this, true)

        val container = view.findViewById<FrameLayout>(R.id.container)
        indicator = view.findViewById(R.id.indicator)
        firstItemView = view.findViewById(R.id.txtFirstItem)
        thirdItemView = view.findViewById(R.id.txtThirdItem)

        run {
            val shapeBuilder = ShapeAppearanceModel.builder()
            shapeBuilder.setAllCornerSizes(context.dip(20).toFloat())
            val shapeDrawable = MaterialShapeDrawable(shapeBuilder.build())
            shapeDrawable.setTint(ContextCompat.getColor(context, R.color.white))
            shapeDrawable.setPaintStyle(Paint.Style.FILL)
            // Always draws the compatibility shadow, so the 2dp elevation appears as a shadow on
            // any API level.
            shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            shapeDrawable.elevation = context.dip(2).toFloat()
            container.background = shapeDrawable
        }

        run {
            // add shape to indicator
            val shapeBuilder = ShapeAppearanceModel.builder()
            shapeBuilder.setAllCornerSizes(context.dip(20).toFloat())
            val shapeDrawable = MaterialShapeDrawable(shapeBuilder.build())
            shapeDrawable.setTint(Color.parseColor("#4A4A4A"))
            shapeDrawable.setPaintStyle(Paint.Style.FILL)
            shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            shapeDrawable.elevation = context.dip(2).toFloat()
            indicatorBg = shapeDrawable
            indicator.background = shapeDrawable
        }

        firstItemView.setOnClickListener(this)
        thirdItemView.setOnClickListener(this)
    }

    /**
     * Taps are ignored while this is false, from the start of onClick until the slide animation
     * ends.
     */
    private var clickEnabled = true

    /**
     * New items are appended to any added before, but the labels are read from the passed list, so
     * its first element must exist. Only the first and third entries get a view, so in a
     * three-item list index 1 gets no label.
     */
    fun addItems(items: List<ToggleItem>, selectedItem: Int = 1) {
        items.forEach {
            this.items += it
        }

        firstItemView.text = items[0].title
        if(items.size == 3) {
            thirdItemView.text = items[2].title
        }

        if(items.size < 3) {
            thirdItemView.visibility = View.GONE
        }

        // Handed to the indicator's post, so it runs later on the UI thread rather than during
        // this call.
        indicator.post(
            ToggleItemsPost(this, selectedItem, items)
        )
    }

    override fun onClick(v: View) {
        if (!clickEnabled) {
            return
        }
        clickEnabled = false
        // Only the first and third views have this listener, so the index is 0 or 2. With fewer
        // than three items the third view is gone, so index 2 is never reached.
        val lastItemIndex = if (v.id == R.id.txtFirstItem) 0 else 2
        // The old color comes from the current selection; for example, a selectedItem of 1 reads
        // items[0].
        val oldBgColor = items[selectedItem.minus(1)].activeColor
        val newBgColor = items[lastItemIndex].activeColor
        selectedItem = lastItemIndex.plus(1)
        indicator.animateColor(context, oldBgColor, newBgColor, 500) { color ->
            indicatorBg.setTint(color)
        }
        // Over 400ms, moves the indicator until its translationX equals the tapped view's x. This
        // is shorter than the 500ms color change.
        ObjectAnimator.ofFloat(indicator, "translationX", v.getX()).apply {
            duration = 400
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    clickEnabled = true
                    itemSelectListener?.invoke(selectedItem)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
        }
        v as EsTextView
        // Both labels are set to black first, then only the tapped one fades to white over 300ms.
        firstItemView.setTextColor(ContextCompat.getColor(context, R.color.black))
        thirdItemView.setTextColor(ContextCompat.getColor(context, R.color.black))
        v.animateColor(context, R.color.black, R.color.white, 300) {
            v.setTextColor(it)
        }
    }

    public fun setOnItemSelectListener(onItemSelect: (Int) -> Unit) {
        this.itemSelectListener = onItemSelect
    }
}
