/*
 * A full-screen gallery of product images, shown as a ViewPager of zoomable PhotoViews with one
 * page per URL, opened at a chosen index. newInstance packs the URL list and start index into the
 * arguments. onCreate unpacks them, and onCreateView then sets up the adapter, the toolbar and the
 * pager in that order. The adapter sets each PhotoView's view id to its page index, which is how
 * onBackPressed finds the visible image. Each image's drag listener turns pager paging off while
 * that image is zoomed.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView

import ir.zentevia.app.R
import ir.zentevia.app.view.customView.productImageViewPager.ProductImagesViewPager
import ir.zentevia.app.view.customView.zoomOutTransformation.ZoomOutTransformation
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment

import java.util.ArrayList

class ProductImagesFragment : MainActivityBaseFragment() {

    private lateinit var urls: List<String>
    private var position = 0
    override var useDefaultToolbar: Boolean = false
    override val layout: Int
        get() = R.layout.fragment_product_images

    override fun removeBottomNavigation(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        val viewId = viewPager.currentItem
        val photoView: PhotoView = (viewPager.rootView.findViewById(viewId) as PhotoView)
        // While the visible image is zoomed, Back first animates it back to scale 1 and returns
        // false instead of passing through to super.
        if (photoView.scale > 1) {
            photoView.setScale(1f, true)
            return false
        }
        return super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The keys must match the ones newInstance writes, and the !! throws if the list is
            // absent.
            urls = it.getStringArrayList("data")!!
            position = it.getInt("position", 0)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val adapter = ProductImagesPagerAdapter(urls, rootView.findViewById(R.id.viewPager))
        baseActivity.setSupportActionBar(rootView.findViewById<Toolbar>(R.id.toolbar))
        baseActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        viewPager =
            rootView.findViewById<ProductImagesViewPager>(R.id.viewPager).also { viewPager = it }
        viewPager.adapter = adapter
        // This is set after the adapter is attached, so the pager has pages to select.
        viewPager.currentItem = position
        viewPager.setPageTransformer(
            true,
            ZoomOutTransformation()
        )

    }

    /**
     * onBackPressed reads this field, so it is only valid once onCreateView has run.
     */
    lateinit var viewPager: ProductImagesViewPager


    /**
     * Each page object is the FrameLayout itself, which is why isViewFromObject compares by
     * identity and destroyItem removes it directly.
     */
    class ProductImagesPagerAdapter(
        private val urls: List<String>,
        private val viewPager: ProductImagesViewPager
    ) :
        androidx.viewpager.widget.PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return urls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {

            // Inside the frame, the PhotoView's id equals the page index, and onBackPressed
            // depends on that link.
            return FrameLayout(container.context).also { layout ->
                PhotoView(container.context).also { photoView ->
                    photoView.id = position

                    // Glide loads the image asynchronously, so a page can show blank until the
                    // image arrives.
                    Glide.with(container.context).load(urls[position]).into(photoView)
                    layout.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    container.addView(
                        layout,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // paging is only allowed while the image is not zoomed in
                    photoView.setOnViewDragListener(object : OnViewDragListener {
                        override fun onDrag(dx: Float, dy: Float) {
                            // This is rechecked on every drag: at scale 2 a drag disables paging
                            // so the image pans, and once back at scale 1 the next drag re-enables
                            // it.
                            viewPager.setPagingEnabled(photoView.scale <= 1)
                        }
                    })

                }
            }

        }
    }

    companion object {
        /**
         * urls must be an ArrayList so it can go through putStringArrayList, and position is the
         * page shown first.
         */
        fun newInstance(urls: ArrayList<String>, position: Int): ProductImagesFragment {
            val fragment = ProductImagesFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("data", urls)
            bundle.putInt("position", position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
