/*
 * Builds a bottom sheet from a shared frame holding a title and a content container: the final
 * onCreateView inflates that frame, puts the subclass layout from getLayout inside the container,
 * sets the title and then calls the overridable onCreateView hook with the finished root view.
 * Subclasses supply only the layout, the title and the hook. The page-state callbacks hide the
 * content while loading and report errors as a toast. Each show overload passes the simple class
 * name as the fragment tag.
 */
package ir.zentevia.views.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.base.IPageState
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.ResultError
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.showToast

@AndroidEntryPoint
open class BaseBottomSheet : Hilt_BaseBottomSheet(), IPageState {

    /**
     * Assigned only inside the final onCreateView; as a lateinit property, reading it before that
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var rootView: View
    private lateinit var txtTitle: EsTextView
    private lateinit var frmContent: FrameLayout
    @StringRes
    open var titleRes: Int? = null
    open val titleString: String = ""

    /**
     * Runs last in the final onCreateView, after the content is attached and the title set, so
     * subclass views can already be found in rootView.
     */
    open fun onCreateView(
        rootView: View,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {

    }

    /**
     * layout id of the content.
     */
    @LayoutRes
    open fun getLayout(): Int {
        // Subclasses override this; whatever is returned is passed straight to inflate as the
        // content layout.
        return -100
    }

    /**
     * content of bottom sheet.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        rootView = View.inflate(context, R.layout.bottom_sheet_base, null)
        // attachToRoot is true, so the content layout becomes a child of frmContent and the call
        // returns the container, not the content.
        LayoutInflater.from(context).inflate(
            getLayout(),
            rootView.findViewById<FrameLayout>(R.id.frmContent),
            true
        )
        txtTitle = rootView.findViewById(R.id.txtTitle)
        frmContent =rootView.findViewById<FrameLayout>(R.id.frmContent)
        // Example: titleRes null and titleString "" gives a blank title.
        txtTitle.text = titleRes?.let { getString(it) } ?: titleString
        onCreateView(rootView, container, savedInstanceState)
        return rootView
    }

    fun show(fragment: Fragment) {
        // Using the child fragment manager ties the sheet to that fragment, and the tag is the
        // runtime subclass name, for example "MyBottomSheet".
        show(fragment.childFragmentManager, this.javaClass.simpleName)
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, this.javaClass.simpleName)
    }

    fun show(activity: AppCompatActivity) {
        show(activity.supportFragmentManager, this.javaClass.simpleName)
    }

    override fun showLoading(type: LoadingType) {
        // hideLoading does not set the content back to visible.
        frmContent.visibility=View.GONE
    }

    override fun hideLoading() {

    }

    override fun showError(
        error: ResultError,
        type: ErrorType,
        titleButtonRetry: String,
        onRetryClick: (() -> Unit)?
    ) {
        hideLoading()
        // A null error message falls back to the err_unknown string.
        showToast(error.message ?: getString(R.string.err_unknown))
    }

    override fun showEmptyState() {

    }

    override fun hideError() {

    }

    override fun hideEmptyState() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
