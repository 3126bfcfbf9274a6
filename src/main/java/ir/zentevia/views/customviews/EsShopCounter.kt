/*
 * Acts as a quantity stepper, with add and remove icons around a number, keeping the count between
 * 1 and a maximum set by the host. Both buttons and setCount change count and then call
 * updateIcons, which picks enabled or disabled icons by comparing count with 1 and maxCount. Only
 * the button handlers notify the OnCountListener; setCount updates the text and icons without
 * notifying it.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import ir.zentevia.views.R

class EsShopCounter : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    interface OnCountListener {
        /**
         * Receives the new count after each add or remove tap that changes it.
         */
        fun onChangCount(count: Int)
    }


    private lateinit var imgAdd: EsImageView
    private lateinit var imgRemove: EsImageView
    private lateinit var txtCounter: EsTextView


    private var countListener: OnCountListener? = null

    private var count = 0
    /**
     * Stays 0 until setMaxCount is called; with count at 1 the add button shows neither icon state
     * and adding is blocked until a maximum is set.
     */
    private var maxCount = 0

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.es_shopp_counter, this, true)
        // Starts at 1, the lowest count the remove button allows.
        count = 1

        imgAdd = root.findViewById(R.id.img_add)
        imgRemove = root.findViewById(R.id.img_remove)
        txtCounter = root.findViewById(R.id.txt_counter)
        // maxCount is still 0 here, so only the remove icon is set, to its disabled state.
        updateIcons()

        imgAdd.setOnClickListener {
            // Greater-or-equal, so a count already at or above maxCount stops increasing.
            if (count >= maxCount) return@setOnClickListener
            count++
            updateIcons()
            txtCounter.text = count.toString()
            countListener?.onChangCount(count)
        }

        imgRemove.setOnClickListener {
            // Count never drops below 1 through this button.
            if (count == 1) return@setOnClickListener
            count--
            txtCounter.text = count.toString()
            updateIcons()
            countListener?.onChangCount(count)
        }
    }


    private fun updateIcons() {
        // Example with maxCount 5: a count of 5 shows the disabled add icon, 3 shows the enabled
        // one, and a count above 5 leaves the add icon unchanged.
        if (count == maxCount) {
            imgAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_disable))
        }

        if (count < maxCount) {
            imgAdd.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_enable))
        }

        if (count == 1) {
            imgRemove.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_remove_disable
                )
            )
        }

        if (count > 1) {
            imgRemove.setImageDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_remove_enable
                )
            )
        }
    }


    fun setCount(count: Int) {
        this.count = count
        // Clamps to maxCount first, then to 1; with maxCount below 1 the result is 1.
        this.count = maxOf(1, minOf(count, maxCount))
        txtCounter.text = this.count.toString()
        updateIcons()
    }

    fun getCount(): Int {
        return count
    }

    fun setMaxCount(maxCount: Int) {
        // Does not clamp the current count or refresh the icons; those change on the next tap or
        // setCount call.
        this.maxCount = maxCount
    }

    fun setOnCountListener(countListener: OnCountListener) {
        this.countListener = countListener
    }
}
