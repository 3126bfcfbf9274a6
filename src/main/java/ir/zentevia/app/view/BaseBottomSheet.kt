/*
 * Base for bottom-sheet dialogs that wraps each subclass layout in a shared frame with a title and
 * loading indicators. onCreate applies the sheet theme. The final onCreateView then inflates the
 * frame, nests the subclass layout in frmContent, binds the views, sets the title and hands the
 * frame to the subclass's abstract onCreateView. changeTitle and showLoading use views bound
 * there, so they work only after the view is created. Both show overloads tag the fragment with
 * the class simple name.
 */
package ir.zentevia.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsTextView

abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    enum class LoadingType {
        CONTENT,
        TOOLBAR
    }

    private lateinit var txtTitle: EsTextView
    private lateinit var frmContent: FrameLayout
    private lateinit var frmLoading: FrameLayout
    private lateinit var toolbarLoading: ProgressBar
    open val stringTitle: String = ""
    open var loadingType: LoadingType = LoadingType.CONTENT

    /**
     * -100 means no string resource; any other value is read as a resource id and takes priority
     * over stringTitle.
     */
    open var title = -100
    fun changeTitle(newTitle: String) {
        txtTitle.text = newTitle
    }
    @LayoutRes
    // should return your fragment layout
    abstract fun getLayout(): Int

    // setup your view here. use view.findViewById ...
    abstract fun onCreateView(
        v: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetTheme)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = View.inflate(context, R.layout.bottom_sheet_base, null)
        // attachToRoot is true, so the subclass layout becomes a child of frmContent inside the
        // shared frame.
        LayoutInflater.from(context).inflate(getLayout(), v.findViewById<FrameLayout>(R.id.frmContent), true)

        txtTitle = v.findViewById(R.id.txtTitle)
        frmContent = v.findViewById(R.id.frmContent)
        frmLoading = v.findViewById(R.id.frmLoading)
        toolbarLoading = v.findViewById(R.id.toolbarLoading)

       if(title != -100)
       {
           txtTitle.text = getString(title)
       }
        else {
           txtTitle.text = stringTitle
       }

        onCreateView(v, container, savedInstanceState)

        return v
    }
    fun show(activity: FragmentManager) {
        show(activity, this::class.java.simpleName)
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, this::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showLoading(
        visible : Boolean = true,
        loadingType: LoadingType = this.loadingType
    )
    {
        if(visible) {
            // CONTENT replaces the content with the full loader; TOOLBAR leaves frmContent as it
            // is and shows only the toolbar bar.
            if(loadingType == LoadingType.CONTENT) {
                frmLoading.visibility = View.VISIBLE
                toolbarLoading.visibility = View.GONE
                frmContent.visibility = View.GONE
            }
            else {
                frmLoading.visibility = View.GONE
                toolbarLoading.visibility = View.VISIBLE
            }
        }
        else {
            // Hiding restores the content whichever loading type was shown.
            frmLoading.visibility = View.GONE
            toolbarLoading.visibility = View.GONE
            frmContent.visibility = View.VISIBLE
        }
    }
}
