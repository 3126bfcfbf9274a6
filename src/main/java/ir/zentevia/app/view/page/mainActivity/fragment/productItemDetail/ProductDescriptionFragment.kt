/*
 * Full-screen page that renders a seller's HTML description in a WebView. newInstance stores the
 * text in the arguments and onCreate reads it into desc. onCreateView wraps the text with
 * HtmlUtils and loads it into the WebView. The bottom navigation is removed and the title is fixed
 * to the seller description string.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import ir.zentevia.app.R
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.esamviewslibrary.utils.HtmlUtils

class ProductDescriptionFragment : MainActivityBaseFragment() {

    private lateinit var wbDesc: WebView

    private var desc: String? = null


    override val layout: Int get() = R.layout.fragment_product_description

    override var titleRes: Int? get() = R.string.seller_desc
        set(titleRes) {

    }

    override fun removeBottomNavigation(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws if the arguments are missing, while a missing string key only leaves desc null.
        arguments!!.run {

            desc = getString(ARG_DATA)

        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        wbDesc = rootView.findViewById(R.id.wbDesc)

        // Null or empty text skips loading, so the WebView is shown with no content loaded.
        if (desc.isNullOrEmpty()) {
            wbDesc.visibility = View.VISIBLE
        } else {

            desc?.let {
                // HtmlUtils wraps the text into an HTML page, taking 14 as its second argument.
                val agreementText = HtmlUtils.wrapHtml(it, 14)

                // The page is loaded as HTML encoded in UTF-8, with empty base and history URLs.
                wbDesc.loadDataWithBaseURL(
                    "",
                    agreementText,
                    "text/html",
                    "UTF-8",
                    ""
                )
            }
        }

    }

    companion object {

        private const val ARG_DATA = "data"
        fun newInstance(content:String) = ProductDescriptionFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_DATA,content)
            }
        }
    }
}
