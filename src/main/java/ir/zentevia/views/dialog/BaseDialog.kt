/*
 * A base dialog fragment that wraps a subclass layout in a shared frame. The frame has an optional
 * title, positive and negative buttons, and a cancel icon. The final onCreateView builds this
 * frame from the open properties, inflates layoutRes into its content area, connects the clicks to
 * the open action methods, and then calls the onCreateView(rootView, …) hook. onAttach stores the
 * host as parent, and the user-state queries are forwarded to it, so the host must implement
 * IBasePage. The class also sizes the window in onResume, shows a loading dialog, shows errors as
 * toasts, and offers gallery and crop helpers.
 */
package ir.zentevia.views.dialog

import ir.zentevia.app.view.LoadingDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.core.base.IBasePage
import ir.zentevia.core.base.IPageState
import ir.zentevia.core.base.IUserState
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.enums.ErrorType
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.model.AnnouncementCountEntity
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.network.InterceptorHelper
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.extensions.createBackground
import ir.zentevia.views.extensions.showToast
import java.io.File
import javax.inject.Inject

/**
 * Hilt injects fields such as interceptorHelper through the Hilt_BaseDialog superclass.
 */
@AndroidEntryPoint
open class BaseDialog(@LayoutRes private val layoutRes: Int) 
: Hilt_BaseDialog(), IPageState, IUserState {


    @Inject
    lateinit var interceptorHelper: InterceptorHelper

    open val addBackground: Boolean = true
    open val showTitle: Boolean = true
    open val titleString: String = ""
    /**
     * When this is non-null, it takes precedence over titleString in onCreateView.
     */
    open val titleRes: Int?
        get() = null

    @StringRes
    open val positiveButtonTitle: Int = R.string.accept

    @StringRes
    open val negativeButtonTitle: Int = R.string.cancel

    open val actionType: BaseDialogAction = BaseDialogAction.ALL

    /**
     * Subclasses that override this and call super still get the dismiss.
     */
    open fun onNegativeActionClick() {
        dismiss()
    }

    /**
     * The default does nothing, so the positive button does not close the dialog unless an
     * override does.
     */
    open fun onPositiveActionClick() {

    }

    open fun onCancelIconClick() {
        dismiss()
    }

    /**
     * This is set in onAttach. Reading it earlier, for example through the IUserState forwards,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var parent: IBasePage

    private var loadingDialog: LoadingDialog? = null

    open lateinit var rootView: View


    open var showCancelIcon = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host context does not implement IBasePage.
        this.parent = context as IBasePage
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }


    /**
     * Use onCreateView(...) internally.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Subclasses must not override this method. They get the built view through the
        // onCreateView(rootView, container, savedInstanceState) hook, which is called at the end.
        rootView = inflater.inflate(R.layout.dialog_base, container, false)
        val lneContainer = rootView.findViewById<LinearLayout>(R.id.lneContainer)
        if (addBackground) {
            lneContainer.background = createBackground(requireContext())
        }
        // Setting the alpha of the window's own background to 0 leaves only lneContainer's
        // background visible. The alpha is changed only for an InsetDrawable or a
        // NinePatchDrawable.
        val drawable = dialog?.window?.decorView?.background
        drawable?.let {
            when (it) {
                is InsetDrawable -> it.alpha = 0
                is NinePatchDrawable -> it.alpha = 0
            }
        }
        // The subclass layout is attached inside frmContent, so its views can be found from
        // rootView.
        LayoutInflater.from(context)
            .inflate(layoutRes, rootView.findViewById<FrameLayout>(R.id.frmContent), true)
        // This only sets the title row to VISIBLE. When showTitle is false, the visibility defined
        // in the layout stays.
        if (showTitle) {
            rootView.findViewById<LinearLayout>(R.id.lneTitle).visibility = View.VISIBLE
        }
        val txtTitle = rootView.findViewById<EsTextView>(R.id.txtTitle)
        txtTitle.text = titleRes?.let { requireContext().getString(it) } ?: titleString
        rootView.findViewById<EsButton>(R.id.btnPositive).text = resources.getText(positiveButtonTitle)
        rootView.findViewById<EsButton>(R.id.btnNegative).text = resources.getText(negativeButtonTitle)
        // The else branch covers ALL and also resets both buttons to VISIBLE.
        when (actionType) {
            BaseDialogAction.ONLY_POSITIVE -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnNegative).visibility = View.GONE
            }
            BaseDialogAction.ONLY_NEGATIVE -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnPositive).visibility = View.GONE
            }
            BaseDialogAction.HIDE -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.GONE
            }
            else -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnPositive).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnNegative).visibility = View.VISIBLE
            }
        }
        rootView.findViewById<EsImageView>(R.id.imgCancel).visibility = if (showCancelIcon) View.VISIBLE else View.GONE

        rootView.findViewById<EsImageView>(R.id.imgCancel).setOnClickListener {
            dispatchClick(it)
        }
        rootView.findViewById<EsButton>(R.id.btnNegative).setOnClickListener {
            dispatchClick(it)
        }
        rootView.findViewById<EsButton>(R.id.btnPositive).setOnClickListener {
            dispatchClick(it)
        }
        // The hook runs after every default has been applied, so a subclass can change visibility
        // or text that was set above.
        onCreateView(rootView, container, savedInstanceState)
        return rootView
    }

    // -100 means the default width for the device type
    open var width: Int = -100

    override fun onResume() {
        super.onResume()
        if (resources.getBoolean(R.bool.isTablet)) {
            val size =
                if (width == -100)
                    resources.getDimensionPixelSize(R.dimen.dialog_width)
                else
                    width
            // The window is sized here rather than in onCreateView because the window layout is
            // applied once the dialog is resumed. The height always wraps its content.
            dialog!!.window!!.setLayout(size, WindowManager.LayoutParams.WRAP_CONTENT)
        } else {
            if (width == -100)
                dialog!!.window!!.setLayout(resources.displayMetrics.widthPixels * 13 / 14, WindowManager.LayoutParams.WRAP_CONTENT)
            else
                dialog!!.window!!.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    open fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showError(error: ResultError, type: ErrorType, titleButtonRetry: String, onRetryClick: (() -> Unit)?) {
        // Errors are shown only as a toast. The error type and the retry arguments are ignored.
        hideEmptyState()
        val msg = error.message ?: getString(R.string.err_unknown)
        showToast(msg)
    }

    override fun hideError() {

    }

    override fun showEmptyState() {
        hideLoading()
    }

    override fun hideEmptyState() {

    }

    override fun showLoading(type: LoadingType) {
        // A non-null field means one loading dialog is already tracked, so repeated calls do
        // nothing until hideLoading clears it.
        if (loadingDialog != null) {
            return
        }
        // The field is assigned even when the condition below skips show, so later calls still
        // return early.
        loadingDialog = LoadingDialog.newInstance().apply {
            if (dialog?.isShowing != true || isRemoving) {
                show(this@BaseDialog.parentFragmentManager)
            }
        }
    }

    override fun hideLoading() {
        // Clearing the field allows the next showLoading call to create a new dialog.
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
            loadingDialog = null
        }
    }

    fun show(activity: AppCompatActivity) {
        // The simple class name is used as the fragment tag.
        this.show(activity.supportFragmentManager, this.javaClass.simpleName)
    }
    fun show(fragment: Fragment) {
        // childFragmentManager places this dialog under the given fragment rather than under its
        // activity.
        this.show(fragment.childFragmentManager, this.javaClass.simpleName)
    }
    fun show(fragmentManager: FragmentManager) {
        this.show(fragmentManager, this.javaClass.simpleName)
    }

    fun openGallery() {
        // The chooser offers ACTION_GET_CONTENT and adds ACTION_PICK on the external images
        // collection as an extra choice. The result comes back to onActivityResult with request
        // code 6000.
        val contentIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentIntent.type = "image/*"
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"
        val chooser = Intent.createChooser(contentIntent, "Select Image")
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(pickIntent))
        // When no activity can handle the chooser, nothing is started.
        if (chooser.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(chooser, 6000)
        }
    }

    fun openImageCrop(imageUri: Uri?) {
        // This returns quietly when the fragment is not attached, because requireActivity below
        // would throw.
        if (context == null) {
            return
        }
        val options = UCrop.Options()
        options.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
        options.setToolbarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
        options.setCompressionQuality(70)
        options.setAllowedGestures(1, 2, 1)
        // Only a 1:1 aspect ratio is offered, as the first and only option.
        options.setAspectRatioOptions(0, AspectRatio("1:1", 1F, 1F))
        // imageUri must be non-null, or the !! throws. The output always goes to the same file in
        // the cache directory, which is overwritten on each crop. The result is delivered to this
        // fragment.
        UCrop.of(imageUri!!, Uri.fromFile(File(requireActivity().cacheDir, "esam.jpg")))
            .withOptions(options)
            .start(requireActivity(), this)
    }

    /**
     * The user-state calls below only forward to parent and need onAttach to have run.
     */
    override fun getAnnouncementCount(type: AnnouncementType): Int = parent.getAnnouncementCount(type)
    override fun isLogin(): Boolean = parent.isLogin()
    override fun isUserInfoComplete(): Boolean = parent.isUserInfoComplete()
    override fun updateUserInfo(userInfo: UserInfoEntity) = parent.updateUserInfo(userInfo)
    override fun hasAddress(): Boolean = parent.hasAddress()
    override fun isMobileActive(): Boolean = parent.isMobileActive()
    override fun onUpdateBasketCount(count: Int) = parent.onUpdateBasketCount(count)
    override fun updateAnnouncementCount(announcementCount: AnnouncementCountEntity) = parent.updateAnnouncementCount(announcementCount)
    override val userId: Long get() = parent.userId
    override fun getUserInfo(): UserInfoEntity? = parent.getUserInfo()
    override fun getUsername(): String = parent.getUsername()

    /**
     * AlertDialog stores these values by their ordinal, so reordering the entries changes how
     * stored values are decoded.
     */
    enum class BaseDialogAction {
        ALL, ONLY_POSITIVE, ONLY_NEGATIVE, HIDE
    }

    interface IBaseDialog {
        fun onDialogUpdate(tag: String, position: Int, extraData: Any? = null)
    }

    /**
     * Each click is routed by view id to the open action methods, so subclasses change behaviour
     * by overriding those methods rather than the listeners. Any other id is ignored.
     */
    private fun dispatchClick(view: View?) {
        when (view!!.id) {
            R.id.imgCancel -> {
                onCancelIconClick()
            }
            R.id.btnNegative -> {
                onNegativeActionClick()
            }
            R.id.btnPositive -> {
                onPositiveActionClick()
            }
        }
    }
}
