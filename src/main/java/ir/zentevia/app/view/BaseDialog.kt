/*
 * Provides a base for dialog fragments that place a subclass layout inside a shared frame with a
 * title row, action buttons and a cancel icon. onAttach finds the host IBaseView from the activity
 * or the parent fragment. The final onCreateView inflates the frame, puts the subclass layout into
 * frmContent and wires the buttons, then calls the abstract onCreateView hook. onResume sizes the
 * window, and every click goes through onClick to overridable handlers. User-state queries
 * delegate to baseView, so they need onAttach to have run.
 */
package ir.zentevia.app.view

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.NinePatchDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.model.AspectRatio

import ir.zentevia.app.R
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.utility.global.REQUEST_CODE_GALLERY
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

import java.io.File

import org.jetbrains.anko.dip

abstract class BaseDialog : DialogFragment() {
    /**
     * One LoadingDialog instance is reused by showLoading for every show and hide.
     */
    private val loadingDialog = LoadingDialog()
    /**
     * Set in onAttach; reading userId, visitorUsername or the delegating methods before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var baseView: IBaseView
    /**
     * Assigned in onCreateView; setActionType reads it, so calling that before the view exists
     * fails.
     */
    private lateinit var rootView: View

    open val negativeButtonTitle: Int = R.string.cancel
    open val positiveButtonTitle: Int = R.string.accept

    open val title: String = ""

    /**
     * -100 means no fixed width, and onResume then picks a default; any other value is passed to
     * setLayout as pixels.
     */
    open val width: Int = -100

    val userId: Long
        get() = baseView.userId

    val visitorUsername: String
        get() = baseView.username


    /**
     * Read only once, in onCreateView, so changing it later does not update the icon.
     */
    open var showCancelIcon: Boolean = true

    /**
     * Layout resource that onCreateView inflates into frmContent.
     */
    abstract val layout: Int

    /**
     * Called last in the final onCreateView, after the frame is wired; view is the frame root,
     * which also contains the subclass layout.
     */
    abstract fun onCreateView(view: View, container: ViewGroup?, savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is tried first; if neither it nor the parent fragment implements IBaseView,
        // the cast throws.
        baseView = context as? IBaseView ?: parentFragment as IBaseView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The platform title is removed because the frame's own lneTitle row shows the title.
        setStyle(STYLE_NO_TITLE, 0)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because DialogFragment adds the returned view to the window
        // itself.
        rootView = inflater.inflate(R.layout.dialog_base, container, false)
        val lneContainer = rootView.findViewById<View>(R.id.lneContainer) as LinearLayout
        if (addBg()) {
            lneContainer.background = createBg()
        }
        // Make the default window background transparent so only the content background shows
        dialog?.window?.decorView?.background.run {
            // Only these two drawable types are made transparent; any other background, or null,
            // is left unchanged.
            if (this is InsetDrawable) {
                this.alpha = 0
            } else if (this is NinePatchDrawable) {
                this.alpha = 0
            }
        }

        val view = rootView

        val inflater = LayoutInflater.from(context)
        // Unlike the frame, the subclass layout is attached directly into frmContent.
        inflater.inflate(layout, rootView.findViewById<FrameLayout>(R.id.frmContent), true)


        // The title row is only switched to visible here; when showTitle returns false it keeps
        // whatever visibility dialog_base gives it.
        if (showTitle()) {
            rootView.findViewById<LinearLayout>(R.id.lneTitle).visibility = View.VISIBLE
        }
        rootView.findViewById<EsTextView>(R.id.txtTitle).text = title
        rootView.findViewById<EsButton>(R.id.btnPositive).setText(resources.getText(positiveButtonTitle))
        rootView.findViewById<EsButton>(R.id.btnNegative).setText(resources.getText(negativeButtonTitle))
        // Called with ALL, so both buttons show; the subclass hook runs afterwards and can call
        // setActionType again to change this.
        setActionType()
        rootView.findViewById<EsImageView>(ir.zentevia.app.R.id.imgCancel).let {
            it.visibility = if (showCancelIcon) View.VISIBLE else View.GONE
            // The cancel icon and both buttons share onClick, which dispatches by view id.
            it.setOnClickListener(::onClick)
        }
        rootView.findViewById<EsButton>(ir.zentevia.app.R.id.btnNegative).setOnClickListener(::onClick)
        rootView.findViewById<EsButton>(R.id.btnPositive).setOnClickListener(::onClick)


        onCreateView(view, container, savedInstanceState)
        return view
    }

    /** override for change background color and corner */
    open fun addBg(): Boolean {
        return true
    }

    private fun createBg(): MaterialShapeDrawable {
        // Corners are 15dp; at density 2 that gives 30px.
        val shapeAppearanceModel: ShapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCornerSizes(context!!.dip(15).toFloat())
                .build()

        val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        shapeDrawable.setTint(ContextCompat.getColor(context!!, R.color.white))

        shapeDrawable.setStrokeTint(requireActivity().dip(2))
        shapeDrawable.setPaintStyle(Paint.Style.FILL_AND_STROKE)
        shapeDrawable.setShadowCompatibilityMode(2)

        return shapeDrawable
    }


    override fun onResume() {
        super.onResume()
        // On tablets the width is either the fixed value or the dialog_width dimension.
        if (resources.getBoolean(R.bool.isTablet)) {
            val dialogWidth = resources.getDimensionPixelSize(R.dimen.dialog_width)
            var width = if (width != -100) width else dialogWidth
            val window = dialog!!.window!!
            window.setLayout(width, WRAP_CONTENT)
        } else {
            if (width == -100) {
                val width = resources.displayMetrics.widthPixels
                val window = dialog!!.window!!
                // Use 13/14 of the screen width
                window.setLayout(width * 13 / 14, WRAP_CONTENT)

            } else {
                dialog!!.window!!.setLayout(width, WRAP_CONTENT)
            }
        }
    }

    open fun showTitle(): Boolean {
        return true;
    }

    open fun onNegativeClick() {
        dismiss()
    }

    /**
     * Empty by default and, unlike the negative path, does not dismiss, so subclasses must call
     * dismiss themselves.
     */
    open fun onPositiveClick() {

    }

    open fun onaCancelIconClick() {
        dismiss()
    }


    /**
     * This and the next four methods simply forward to baseView.
     */
    fun isLogin(): Boolean {
        return baseView.isLogin()
    }

    fun isMobileActive(): Boolean {
        return baseView.isMobileActive()
    }

    fun hasAddress(): Boolean {
        return baseView.hasAddress()
    }

    fun isUserInfoComplete(): Boolean {
        return baseView.isUserInfoComplete()
    }

    fun updateUserInfo(userInfo: UserInfoResponse) {
        baseView.updateUserInfo(userInfo)
    }

    fun openGallery() {
        // ACTION_GET_CONTENT is the chooser's main intent, and ACTION_PICK on external images is
        // added as an extra initial option.
        val pickPhoto: Intent = Intent(Intent.ACTION_GET_CONTENT)
        pickPhoto.setType("image/*");
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.setType("image/*");
        val chooserIntent = Intent.createChooser(pickPhoto, "Select Image")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent));
        // The chooser starts only if some activity resolves it; the result comes back to this
        // fragment with REQUEST_CODE_GALLERY.
        if (chooserIntent.resolveActivity(context!!.packageManager) != null) {
            startActivityForResult(chooserIntent, REQUEST_CODE_GALLERY)
        }
    }

    fun openImageCrop(uri: Uri?) {
        if (context == null)
            return

        // Produces a 1:1 crop at quality 70, written to one fixed file in the cache dir, so each
        // crop overwrites the last; uri must be non-null.
        val options = UCrop.Options()
        options.setStatusBarColor(ContextCompat.getColor(context!!, R.color.colorPrimaryDark))
        options.setToolbarColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
        options.setCompressionQuality(70)
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.SCALE)

        options.setAspectRatioOptions(0, AspectRatio("1:1", 1f, 1f));
        this.let {
            UCrop.of(uri!!, Uri.fromFile(File(context!!.cacheDir, "esam.jpg")))
                    .withOptions(options)
                    .start(context!!, this)
        }
    }

    fun onClick(view: View?) {
        // A null view throws here; ids other than the three listed are ignored.
        when (view!!.id) {
            R.id.btnNegative -> onNegativeClick()
            R.id.btnPositive -> onPositiveClick()
            R.id.imgCancel -> onaCancelIconClick()
        }
    }

    fun show(fragment: Fragment) {
        // The class's simple name is the tag, and the dialog is shown on the given fragment's
        // child manager.
        show(fragment.childFragmentManager, javaClass.simpleName);
    }

    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, javaClass.simpleName);
    }

    fun showLoading(isShow: Boolean = true) {
        // Uses the manager this dialog is attached to; when it is null, nothing is shown or
        // hidden.
        val manager: FragmentManager? = fragmentManager
        manager?.run {
            if (isShow) {
                loadingDialog.show(manager);
            } else {
                // Hiding only dismisses when the loading dialog is actually added, so a hide
                // without a show does nothing.
                if (loadingDialog.isAdded) {
                    loadingDialog.dismiss();
                }
            }
        }
    }

    enum class BaseDialogAction {
        ALL,
        ONLY_POSITIVE,
        ONLY_NEGATIVE,
        HIDE
    }

    /**
     * ONLY_POSITIVE and ONLY_NEGATIVE hide one button without touching the other's visibility, so
     * only ALL sets both back to visible.
     */
    open fun setActionType(type: BaseDialogAction = BaseDialogAction.ALL) {
        when (type) {
            BaseDialogAction.HIDE -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.GONE
            }
            BaseDialogAction.ONLY_POSITIVE -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnNegative).visibility = View.GONE
            }

            BaseDialogAction.ONLY_NEGATIVE -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnPositive).visibility = View.GONE
            }

            else -> {
                rootView.findViewById<LinearLayout>(R.id.lneAction).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnPositive).visibility = View.VISIBLE
                rootView.findViewById<EsButton>(R.id.btnNegative).visibility = View.VISIBLE
            }


        }

    }


    interface IBaseDialog {
        /**
         * extra defaults to null, so callers may pass only action and id.
         */
        fun onDialogUpdate(action: String, id: Int, extra: Any? = null)
    }
}
