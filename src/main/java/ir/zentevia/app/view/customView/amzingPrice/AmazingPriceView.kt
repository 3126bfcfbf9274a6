/*
 * Shows a titled, decorated list of AmazingPriceResponse cards inside a FrameLayout. The adapter
 * is made on the first setData call and reused afterwards. Item clicks pass through to the
 * listener stored in this view, and title-row clicks report the int tag given to setTag.
 * Layout-manager state passed to setData restores the scroll position.
 */
package ir.zentevia.app.view.customView.amzingPrice

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.AmazingPriceResponse
import ir.zentevia.app.utility.HorizontalItemDecoration
import ir.zentevia.views.customviews.EsTextView

class AmazingPriceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the returned view is this FrameLayout itself.
     */
    private val view: View = LayoutInflater.from(context).inflate(R.layout.amazing_price_view, this, true)

    private var adapter: AmazingPriceAdapter? = null
    private var onMoreClickListener: ((tag: Int) -> Unit)? = null
    private var onItemClickListener: ((position: Int, item: AmazingPriceResponse) -> Unit)? = null
    /**
     * The initial true goes straight to the backing field. The setter, which touches txtMore
     * declared below, therefore does not run during construction.
     */
    var seeAllIsVisible: Boolean = true
        set(value) {
            field = value
            txtMore.visibility = if (value) VISIBLE else GONE
        }
    private var tag: Int = 0
    private val lneTitle: LinearLayout = view.findViewById(R.id.lneTitle)
    private val txtTitle: EsTextView = view.findViewById(R.id.txtTitle)
    private val txtMore: EsTextView = view.findViewById(R.id.txtMore)
    private val rclSlider: RecyclerView = view.findViewById(R.id.rclSlider)



    init {
        lneTitle.setOnClickListener {
            onMoreClickListener?.invoke(getTag2())
        }
        val card_margin = context.resources.getDimensionPixelSize(R.dimen._5dp)
        val padding_s = context.resources.getDimensionPixelSize(R.dimen._10dp)
        // Added once in init, so repeated setData calls don't stack decorations.
        rclSlider.addItemDecoration(HorizontalItemDecoration(card_margin, padding_s))
    }

    fun setData(list: List<AmazingPriceResponse>, itemWidth : Int, parcelable: Parcelable?){

        // Only the first call's itemWidth is used; later calls reuse this adapter.
        if(adapter == null) {
            adapter = AmazingPriceAdapter(itemWidth)
            adapter?.setOnItemClickListener { position, item ->
                onItemClickListener?.invoke(position, item)
            }
            rclSlider.adapter = adapter
        }

        adapter?.swapData(list)
        // A null parcelable keeps the current scroll position.
        parcelable?.let { rclSlider.layoutManager?.onRestoreInstanceState(it) }

    }

    fun setOnItemClickListener(onItemClickListener: (position: Int, item: AmazingPriceResponse) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    fun getLayoutManager() = rclSlider.layoutManager

    fun setOnMoreClickListener(onClickListener: (tag: Int) -> Unit) {
        onMoreClickListener = onClickListener
    }

    /**
     * Overloads View.setTag(Object) for an int. The value goes to the private field, not to View's
     * tag, so getTag() won't return it.
     */
    fun setTag(tag: Int) {
        this.tag = tag
    }

    fun getTag2() = tag

}
