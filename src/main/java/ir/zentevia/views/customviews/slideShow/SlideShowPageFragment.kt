/*
 * A single pager page that loads one image from a URL into an EsImageView. onCreate reads the URL
 * and crop flag from the arguments that SlideShowAdapter.getItem sets, and onCreateView applies
 * them to the inflated image.
 */
package ir.zentevia.views.customviews.slideShow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsImageView

class SlideShowPageFragment : Fragment() {
    private var url: String = ""
    private var centerCrop: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment was created without ARG_URL.
        url = arguments?.getString(ARG_URL)!!
        centerCrop = arguments!!.getBoolean(ARG_TYPE!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val viewGroup = inflater.inflate(R.layout.fragment_slide_show_page, container, false) as ViewGroup
        val image: EsImageView = viewGroup.findViewById(R.id.img_slide_show_image)
        image.setCenterCrop(centerCrop)
        image.setImageFromUrl(url!!)
        return viewGroup
    }

    companion object {

        const val ARG_TYPE = "arg_type"
        const val ARG_URL = "arg_url"
    }
}
