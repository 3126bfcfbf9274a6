/*
 * A pager of image pages whose clicks are reported with the page index and the adapter's current
 * URL list. Every constructor inflates the layout and builds a SlideShowAdapter from the host's
 * fragment manager, so the context must be an AppCompatActivity or the cast throws. Pages can be
 * changed by replacing the adapter with reAsignAdapter, or by changing the current adapter's list
 * with swapData and removeImages.
 */
package ir.zentevia.views.customviews.slideShow

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsViewPager

class EsSlideShow : LinearLayout {
    private lateinit var mOnItemClickListener: OnSlideShowItemClickListener
    private lateinit var viewPager: EsViewPager
    private lateinit var adapter: SlideShowAdapter

    // Custom attrs
    var centerCrop = false

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The typed array is recycled in finally, so it is released even if reading an attribute
        // throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.EsSlideShow)
        try {
            var isBg = a.getBoolean(R.styleable.EsSlideShow_es_showBackground, false)
        } finally {
            a.recycle()
        }
        initViews()
    }

    private fun initViews() {

        val layout = LayoutInflater.from(context).inflate(R.layout.es_slide_show, this, true)
        viewPager = layout.findViewById(R.id.pager)
        val imgBg: EsImageView = layout.findViewById(R.id.img_background)


        // The adapter copies centerCrop when it is built, so setting the property later affects
        // only adapters created afterwards by reAsignAdapter.
        adapter = SlideShowAdapter((context as AppCompatActivity).supportFragmentManager, ArrayList<String>(), centerCrop)
        viewPager.adapter = adapter

        viewPager.setOnItemClickListener(object : EsViewPager.OnItemClickListener {


            override fun onItemClick(position: Int) {
                // A page clicked before setOnItemClickListener has been called is ignored.
                if (this@EsSlideShow::mOnItemClickListener.isInitialized)
                    mOnItemClickListener.onItemClick(position, adapter.urls)
            }
        })
    }

    fun setOnItemClickListener(onItemClickListener: OnSlideShowItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }


    interface OnSlideShowItemClickListener {
        fun onItemClick(position: Int, urls: List<String>)
    }

    fun reAsignAdapter(urls: List<String>) {
        // The adapter keeps this list object itself, so later clear or addItems calls change the
        // caller's list.
        adapter = SlideShowAdapter((context as AppCompatActivity).supportFragmentManager, urls as MutableList<String>, centerCrop)
        viewPager.adapter = adapter
    }


    /**
     * clear on the adapter does not notify, so the pager is refreshed here.
     */
    fun removeImages() {
        adapter.clear()
        adapter.notifyDataSetChanged()
    }

    fun setStartIndex(startIndex: Int) {
        viewPager.currentItem = startIndex
    }

    /**
     * Keeps the existing adapter and its crop mode, unlike reAsignAdapter.
     */
    fun swapData(urls: List<String>) {
        adapter.swapItems(urls as MutableList<String>)
    }


}
