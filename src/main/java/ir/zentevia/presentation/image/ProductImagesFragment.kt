/*
 * Shows a full-screen, swipeable gallery of images from a URL list, opening at `startPosition`.
 * Each page is a zoomable `PhotoView` wrapped in a `FrameLayout`. The adapter sets each
 * `PhotoView`'s id to its page index, and `onBackPressed` relies on this to find the image on the
 * current page. While that image is zoomed in, a back press resets the zoom to 1 instead of
 * leaving. `urls` must arrive through the arguments from `newInstance` before `onCreateView` runs.
 */
package ir.zentevia.presentation.image

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.github.chrisbanes.photoview.PhotoView
import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.productImageViewPager.ProductImagesViewPager
import ir.zentevia.views.customviews.zoomOutTransformation.ZoomOutTransformation
import ir.zentevia.views.extensions.load
import unnamed.PhotoDragListener

class ProductImagesFragment : MainFragment() {

    override val removeBottomNavigation = true

    override val layout: Int
        get() = R.layout.fragment_product_images

    /**
     * Set only in `onCreate` from the arguments; without them, `onCreateView` fails on the
     * uninitialized property.
     */
    lateinit var urls: ArrayList<String>

    var startPosition = 0

    override var useDefaultToolbar: Boolean = false

    /**
     * The first back press while zoomed in animates the scale back to 1 and returns `false`
     * instead of delegating; a back press at scale 1 or below goes to the superclass.
     */
    override fun onBackPressed(): Boolean {

        // The lookup works because `instantiateItem` sets each `PhotoView`'s id to its page index;
        // for example, `currentItem` 2 finds the view with id 2.
        val imageView =
                viewPager.rootView.findViewById<View>(viewPager.currentItem) as PhotoView
        if (imageView.scale <= 1) {
            return super.onBackPressed()
        }

        imageView.setScale(1f, true)

        return false
    }

    lateinit var viewPager: ProductImagesViewPager

    class ProductImagesPagerAdapter(
        val urls: List<String>,
        val viewPager: ProductImagesViewPager
    ) :
            PagerAdapter() {
        /**
         * The lint suppression is needed because a plain page index is used as a view id.
         */
        @SuppressLint("ResourceType")
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val frameLayout = FrameLayout(container.context)

            val imgPhoto = PhotoView(container.context)
            imgPhoto.id = position

            imgPhoto.load(urls[position])

            frameLayout.addView(imgPhoto, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // The adapter adds the frame to the container itself and returns the same frame as the
            // page's key object.
            container.addView(frameLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            imgPhoto.setOnViewDragListener(PhotoDragListener(this, imgPhoto))

            return frameLayout
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the frame that `instantiateItem` returned as the key object.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return urls.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity comparison works because each page's key object is its own root view.
            return view === `object`
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // `!!` throws if the arguments carry no "data" list.
            urls = it.getStringArrayList("data")!!
            startPosition = it.getInt("position", 0)
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        val pagerAdapter =
                ProductImagesPagerAdapter(urls, rootView.findViewById(R.id.viewPager))
        baseActivity.setSupportActionBar(rootView.findViewById(R.id.toolbar))
        baseActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_white_back)
        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)
        viewPager = rootView.findViewById(R.id.viewPager)
        viewPager.adapter = pagerAdapter
        // This must come after the adapter is set; `ViewPager` ignores `setCurrentItem` while it
        // has no adapter.
        viewPager.setCurrentItem(startPosition)
        // `true` selects reverse drawing order for the page transformer.
        viewPager.setPageTransformer(true, ZoomOutTransformation())
    }

    companion object {
        fun newInstance(urls: ArrayList<String>, position: Int) =
                ProductImagesFragment().apply {
                    arguments = Bundle().apply {
                        putStringArrayList("data", urls)
                        putInt("position", position)
                    }
                }
    }
}
