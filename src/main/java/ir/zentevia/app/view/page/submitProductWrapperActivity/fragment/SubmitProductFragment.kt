/*
 * Runs a screen for creating, resuming, editing or copying a product listing, with the view model
 * holding the draft. onCreate copies mode, ids and category from the arguments into the view model
 * and then loads a draft from the server, choosing the call by mode. Text fields stream edits into
 * the view model, and taps open editors through the host activity, whose results return through
 * onActivityResult. observeObservers turns server responses back into UI: each draft emission
 * refills the fields, photo changes refill the grid, and a successful submit or save finishes the
 * activity. Every request body comes from createBody, which reads the view model's current state
 * and validates only on final submit.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.R
import ir.zentevia.app.model.SubmitSellingMethodModel
import ir.zentevia.app.model.SubmitShippingMethodModel
import ir.zentevia.app.model.body.CreateDraftFromReadyToSellBody
import ir.zentevia.app.model.body.UploadItemPhotoBody
import ir.zentevia.app.model.response.BodyCommission
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.repository.submitProduct.SubmitProductRepo
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.app.utility.RegisterItemDraftBodyUtility
import ir.zentevia.app.utility.extension.addEvent
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.view.page.mainActivity.dialog.penalty.PenaltyDialog
import ir.zentevia.app.view.page.submitProductWrapperActivity.ISubmitProductActivity
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.links.SubmitLinkDialog
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.photo.SubmitPhotoAdapter
import ir.zentevia.app.view.page.submitProductWrapperActivity.fragment.submitProductErrorDialog.SubmitProductErrorDialog
import ir.zentevia.app.viewModel.submitProduct.SubmitProductVM
import ir.zentevia.app.viewModelFactory.BulkAndroidVMFactory
import ir.zentevia.esamviewslibrary.decoration.GridManagerItemDecoration
import kotlinx.android.synthetic.main.fargment_submit_product.view.*
import org.jetbrains.anko.dip

class SubmitProductFragment : BaseFragment(), PenaltyDialog.IPenaltyDialog,
        SubmitLinkDialog.ISubmitLinkDialog {

    /**
     * Holds the three text-change subscriptions so onDestroy can dispose them all in one call.
     */
    private val disposable = CompositeDisposable()

    internal var indexOfRemovedImage = 0
    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: SubmitProductVM
    /**
     * Assigned in onAttach from the host context.
     */
    internal lateinit var submitProductActivity: ISubmitProductActivity
    override val layout: Int get() {
        return R.layout.fargment_submit_product
    }

    /**
     * Assigned in preparePhoto; the photos observer reads it, so preparePhoto must have run before
     * photos emit.
     */
    internal lateinit var submitPhotoAdapter: SubmitPhotoAdapter

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // Runs first so the adapter and photo grid exist before any observer or listener touches
        // them.
        preparePhoto()

        // skipInitialValue keeps the field's current text from being sent as an edit at
        // subscription time, so only real changes reach updateTitle.
        val disposableTitle = RxTextView.textChangeEvents(rootView.feTitle.editText)
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateTitle(it.text().toString())
                }
        disposable.add(disposableTitle)

        val disposableShortDesc = RxTextView.textChangeEvents(rootView.feShortDescasdfdsfdsf.editText)
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateShortDesc(it.text().toString())
                }
        disposable.add(disposableShortDesc)

        val disposableContent = RxTextView.textChangeEvents(rootView.feContent.editText)
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateContent(it.text().toString())
                }
        disposable.add(disposableContent)

        // The status list comes back through the productStatuses observer, which shows a loading
        // dialog meanwhile.
        rootView.ftStatus.setOnClickListener {
            viewModel.productStatuses(viewModel.catId)
        }
        rootView.ftOriginality.setOnClickListener(SubmitProductFragmentOnCreateViewClosure5(this, rootView))
        rootView.ftPrivateProduct.setOnClickListener(SubmitProductFragmentOnCreateViewClosure6(this, rootView))
        rootView.ftFormat.setOnClickListener(SubmitProductFragmentOnCreateViewClosure7(this, rootView))
        rootView.flAttribute.setOnClickListener {
            submitProductActivity.onAttributeClick(viewModel.attributes)
        }
        rootView.ftDesc.setOnClickListener {
            // Before the first draft arrives the value is null, so the editor opens with an empty
            // description.
            val draft = viewModel.draftLiveData.value
            submitProductActivity.onDescriptionClick(draft?.desc ?: "")
        }
        rootView.flSeddddll.setOnClickListener {
            submitProductActivity.onSellMethodClick(viewModel.sellingMethod, viewModel.durations)
        }
        rootView.flShipping.setOnClickListener {
            submitProductActivity.onShippingMethodClick(viewModel.shippingMethod)
        }
        // Saves as a draft with validation off, so incomplete fields are accepted.
        rootView.btnSave.setOnClickListener {
            createBody(false).requestBody

            viewModel.saveItem(createBody(false).requestBody)
        }
        rootView.btnSubmit.setOnClickListener {
            // A reserve price above zero on a non-virtual item outside edit mode first asks for a
            // commission to confirm. For example reservePrice 500000, itemType 0 and mode "add"
            // takes this branch; the same values in mode "Edit" go straight to submit.
            if (viewModel.sellingMethod.reservePrice > 0 && viewModel.itemType == 0 && viewModel.mode != MODE_EDIT) {
                viewModel.calculateCommissionToConfirm(
                        BodyCommission(
                                viewModel.sellingMethod.startPrice,
                                viewModel.sellingMethod.reservePrice,
                                viewModel.catId,
                                viewModel.itemId,
                                viewModel.draftLiveData.value?.isFake,
                                viewModel.statusId
                        )
                )
            } else {
                submit()
            }
        }

        rootView.btnCalculateCommission.setOnClickListener {
            // Chooses the price to quote: auctions use startPrice; otherwise a priced-by-property
            // item uses the entry flagged setDefault (0 if none is flagged), and any other item
            // uses price. With prices [100 not default, 200 default] the result is 200.
            val startPrice = if (viewModel.sellingMethod.sellType == SELL_TYPE_AUCTION) {
                viewModel.sellingMethod.startPrice
            } else {
                if (viewModel.sellingMethod.hasProperty) {
                    viewModel.sellingMethod.prices?.find { it.setDefault }?.price ?: 0
                } else {
                    viewModel.sellingMethod.price
                }
            }
            // Zero means no price was entered; the message matches the sell type.
            if (startPrice == 0) {
                showToast(if (viewModel.sellingMethod.sellType == SELL_TYPE_AUCTION) R.string.err_add_start_price else R.string.err_add_product_price)
                return@setOnClickListener
            }
            // Blocks the request when originality must be declared but isFake is still unanswered;
            // with no draft loaded the first test is false and the request proceeds.
            if (viewModel.draftLiveData.value?.isOriginalityRequired == true && viewModel.draftLiveData.value?.isFake == null) {
                showToast(R.string.err_add_original_stuff)
                return@setOnClickListener
            }

            viewModel.calculateCommission(
                    BodyCommission(
                            startPrice,
                            viewModel.sellingMethod.reservePrice,
                            viewModel.catId,
                            viewModel.itemId,
                            viewModel.draftLiveData.value?.isFake,
                            viewModel.statusId
                    )
            )
        }

        rootView.flLink.setOnClickListener(SubmitProductFragmentOnCreateViewClosure15(this, rootView))
        // Edit and similar modes offer no save-as-draft button.
        if (viewModel.mode == MODE_EDIT || viewModel.mode == MODE_SIMILAR)
            rootView.btnSave.visibility = View.GONE

    }

    /**
     * Snapshots the view model and current draft into a builder; with no draft loaded, title,
     * detail and other draft fields go in as null, links as an empty list, originality as not
     * required and the private user id as 0. Links are copied into a new ArrayList, and photos are
     * sorted with the given comparator before being passed on.
     */
    private fun createBody(withValidation: Boolean): RegisterItemDraftBodyUtility {
        return RegisterItemDraftBodyUtility.Builder()
                .setWithValidation(withValidation)
                .setItemId(viewModel.itemId)
                .setItemCategoryId(viewModel.catId)
                .setMode(viewModel.mode)
                .setItemName(viewModel.draftLiveData.value?.title)
                .setLinks(ArrayList(viewModel.draftLiveData.value?.links
                        ?: emptyList<String>()))
                .setItemType(viewModel.itemType)
                .setItemDetail(viewModel.draftLiveData.value?.itemDetail)
                .setStatus(viewModel.draftLiveData.value?.status)
                .isFake(viewModel.draftLiveData.value?.isOriginalityRequired
                        ?: false, viewModel.draftLiveData.value?.isFake)
                .setFormat(viewModel.draftLiveData.value?.fileFormat)
                .setPrivateItemUid(viewModel.draftLiveData.value?.privateItemUserId ?: 0L)
                .setAttributes(viewModel.attributes)
                .setItemMoreDetail(viewModel.draftLiveData.value?.desc)
                .setSellMethod(viewModel.sellingMethod)
                .setShippingMethod(viewModel.shippingMethod)
                .setOriginalId(viewModel.originalId)
                .setImages(viewModel.photos.value?.sortedWith(SubmitProductFragmentCreateBodyInlinedSortedByDescendingClosure()))
                .setContent(viewModel.draftLiveData.value?.fileName)
                .build()
    }

    /**
     * The view model is scoped to this fragment and gets a repository built with the current
     * access token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this,
                BulkAndroidVMFactory(
                        SubmitProductVM::class.java,
                        activity!!.application,
                        SubmitProductRepo(getAccessToken())
                )
        )[SubmitProductVM::class.java]

        // Missing keys fall back to catCode and catId 0, mode add, itemId and originalId -100 and
        // itemType 0. The mode-based newInstance writes no category or type, so those screens
        // start with catId 0 and itemType 0.
        arguments?.let {
            viewModel.catCode = it.getLong(ARG_CATCODE, 0)
            viewModel.catId = it.getLong(ARG_CAT_ID, 0)
            viewModel.mode = it.getString(ARG_MODE, MODE_ADD)
            viewModel.itemId = it.getLong(ARG_ID, -100)
            viewModel.originalId = it.getLong(ARG_ORIGIN_ID, -100)
            viewModel.itemType = it.getInt(ARG_PRODUCT_TYPE, 0)
        }
        // Called last so the load sees the argument values just set.
        createOrResumeProduct()
    }

    /**
     * Add mode creates a new item from an unvalidated body; resume mode reloads by item and
     * category id; every other mode string, including Edit, relist, relistsold and similar, asks
     * the server for a draft copied from the listed item. It also runs again after a paid penalty
     * and on refresh.
     */
    private fun createOrResumeProduct() {
        when (viewModel.mode) {
            MODE_ADD -> {
                viewModel.createNewItem(viewModel.catCode, viewModel.catId, createBody(false).requestBody)
            }
            MODE_RESUME -> {
                viewModel.resumeItem(viewModel.itemId, viewModel.catId)
            }
            else -> {
                viewModel.createDraftFromReadyToSell(CreateDraftFromReadyToSellBody(viewModel.itemId, viewModel.mode))
            }
        }
    }

    override fun observeObservers() {
        super.observeObservers()
        // After creation succeeds the draft is fetched for viewModel.itemId, whose response feeds
        // the fields.
        viewModel.createNewItem.observeResponse(
                this,
                actionAfterSuccess = {
                    viewModel.fetchDraft(viewModel.itemId)
                }
                , actionAnyway = SubmitProductFragmentObserveObserversClosure(this)
        )
        viewModel.fetchDraft.observeResponse(
                this
                , actionAnyway = SubmitProductFragmentObserveObserversClosure3(this)
                , actionAfterSuccess = SubmitProductFragmentObserveObserversClosure4
        )
        viewModel.resumeItem.observeResponse(
                this
                , actionAnyway = SubmitProductFragmentObserveObserversClosure5(this)
                , actionAfterSuccess = {
            Log.d("VERSION_ONE_TAG", "Id is: ${viewModel.itemId}")
        }
        )
        viewModel.productStatuses.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = SubmitProductFragmentObserveObserversClosure7(this)
        )
        // On success the first element of the returned data is added to the photo list.
        viewModel.uploadPhoto.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = {
            showToast(R.string.image_successfully_uploaded)
            viewModel.addPhoto(it.data!![0])
        }
        )
        viewModel.calculateCommissionToConfirm.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = SubmitProductFragmentObserveObserversClosure9(this)
        )
        // Submits only when the account's available charge covers the reservation price; for
        // example charge 300 against reservationPrice 500 shows the error and stops.
        viewModel.chargeOfAccount.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = {

            if (it.data!!.availableCharge < viewModel.reservationPrice)
                showToast(R.string.err_there_is_no_enough_money_in_account)
            else
                submit()
        }
        )
        // Each emission refills the form; a null draft field leaves the matching view unchanged
        // rather than clearing it.
        viewModel.draftLiveData.observe(viewLifecycleOwner, Observer {
            it.title?.let { title ->
                rootView.feTitle.setValue(title)
            }
            it.itemDetail?.let {  itemDetail ->
                rootView.feShortDescasdfdsfdsf.setValue(itemDetail)
            }
            if (it.isOriginalityRequired) {
                rootView.lneOriginality.visibility = View.VISIBLE
                it.isFake?.let { isFake ->
                    val strings = resources.getStringArray(R.array.originality_titles)
                    // Index 0 of the originality titles shows a non-fake answer and index 1 a fake
                    // one.
                    rootView.ftOriginality.setValue(if (isFake) strings[1] else strings[0])
                }
            } else
                rootView.lneOriginality.visibility = View.GONE


            // itemType 1 switches to the virtual layout: content file, links and format appear
            // while status and shipping hide.
            if (it.itemType == 1) {
                rootView.lneVirtual.visibility = View.VISIBLE
                rootView.ftStatus.visibility = View.GONE
                rootView.flShipping.visibility = View.GONE
                it.fileName?.let { fileName ->
                    rootView.feContent.setValue(fileName)
                }
                rootView.flLink.setValues(viewModel.links)
                it.fileFormat?.let { fileFormat ->
                    if (fileFormat.isNotEmpty())
                        rootView.ftFormat.setValue(fileFormat)
                }
            } else {
                rootView.lneVirtual.visibility = View.GONE
                rootView.ftStatus.visibility = View.VISIBLE
                it.status?.let { status ->
                    if (status.isNotEmpty())
                        rootView.ftStatus.setValue(status)
                }
            }

            it.privateItemUsername?.let { privateItemUsername ->
                rootView.ftPrivateProduct.setValue(privateItemUsername)
            }

            rootView.flAttribute.visibility = if (viewModel.attributes.isEmpty()) View.GONE else View.VISIBLE
            rootView.flAttribute.setValues(viewModel.selectedAttributes)
            // The description is stored as HTML and shown as plain text with newlines removed; API
            // 24 and later use the flag-taking fromHtml. Text that is empty after stripping leaves
            // the field as it was.
            it.desc?.let { des ->
                val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(des, Html.FROM_HTML_MODE_LEGACY).toString().replace("\n", "")

                } else {
                    Html.fromHtml(des).toString().replace("\n", "")
                }
                if (description.isNotEmpty())
                    rootView.ftDesc.setValue(description)
            }
            rootView.flSeddddll.setValues(viewModel.getSellData(viewModel.durations))
            rootView.flShipping.setValues(viewModel.shippingData)

            // Only the first emission copies the draft's images; after that the photo list changes
            // only through upload and remove, so a refetch does not duplicate photos.
            if (viewModel.populatePhotosFromDraft)// if first time populate it!
                viewModel.addPhotos(it.images)

            viewModel.populatePhotosFromDraft = false
        })

        viewModel.photos.observe(viewLifecycleOwner, Observer {
            // Clears the adapter items before swapData so the grid shows exactly the new list.
            submitPhotoAdapter.items.clear()
            submitPhotoAdapter.swapData(it)
        })

        viewModel.removePhoto.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = {
            viewModel.removePhoto(it)
        }
        )
        // On success it reports the registration and logs an analytics event. For fixed-price
        // items it returns the original id and a price to the caller: the default entry's price
        // when a prices list exists (null if none is flagged), otherwise the plain price. The
        // activity finishes in every case.
        viewModel.submitItem.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = {
            showToast(R.string.product_registered)
            addEvent("register_product", "vpftf")
            if (viewModel.sellingMethod.sellType == "fixprice") {
                val data = Intent()
                data.putExtra("id", viewModel.originalId)
                viewModel.sellingMethod.prices?.let { prices ->
                    data.putExtra("price", prices.find { it.setDefault }?.price)
                } ?: data.putExtra("price", viewModel.sellingMethod.price)
                activity?.setResult(Activity.RESULT_OK, data)
            }
            activity?.finish()
        }
        )

        // Shows the six amounts from the server response in a commission breakdown dialog.
        viewModel.calculateCommission.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = {
            val data = it.data!!
            CommissionDialog.newInstance(
                    data.wage,
                    data.tax,
                    data.sellerWage,
                    data.reservePrice,
                    data.similarPrice,
                    data.discountPrice
            ).show(this)
        }
        )
        viewModel.saveItem.observeResponse(
                this
                , responseLoading = ResponseLoading.DIALOG
                , actionAfterSuccess = {
            showToast(R.string.product_registered_to_draft)
            activity?.finish()
        }
        )
    }

    /**
     * Sets up the photo grid with 5dp spacing and attaches the item-click and upload-button
     * listeners.
     */
    private fun preparePhoto() {
        submitPhotoAdapter = SubmitPhotoAdapter(userId)
        rootView.rclPhotos.adapter = submitPhotoAdapter
        rootView.rclPhotos.addItemDecoration(GridManagerItemDecoration(requireActivity().dip(5), false, 1))
        submitPhotoAdapter.setOnItemClickListener(SubmitProductFragmentPreparePhotoClosure(this))
        rootView.btnUploadPhoto.setOnClickListener(SubmitProductFragmentPreparePhotoClosure2(this))

    }

    /**
     * Builds the body with validation on; any errors are listed in a dialog and nothing is sent.
     * When a barcode is required, the submit waits until the barcode dialog's listener fires;
     * otherwise it is sent at once with the original id.
     */
    private fun submit() {
        val bodyUtility = createBody(true)
        val errors = bodyUtility.hasError(context)
        if (errors.isNotEmpty()) {
            SubmitProductErrorDialog.newInstance(errors).show(this)
        } else {
            if (viewModel.isBarcodeRequired) {
                val barcodeDialog = BarcodeDialog.newInstance(viewModel.itemId)
                barcodeDialog.setSubmitProductListener {
                    viewModel.submitItem(bodyUtility.requestBody, viewModel.originalId)
                }
                barcodeDialog.show(this)
            } else {
                val barcodeBody = bodyUtility.requestBody
                viewModel.submitItem(bodyUtility.requestBody, viewModel.originalId)
            }
        }
    }

    /**
     * Loads the image, bounds it to 1024 by 1024 and rejects it if it is still under 400 wide or
     * 300 high; a 800x250 result is refused. The position sent is one past the draft's image
     * count, so the first photo is 1. The bitmap is sent as Base64.
     */
    internal fun uploadPhoto(photo: String) {
        var bitmap = ImageUtility.createBitmapFromPath(context, photo)
        bitmap = ImageUtility.resizeBitmap(bitmap, 1024, 1024)
        if (bitmap.width < 400 || bitmap.height < 300) {
            showToast(getString(R.string.err_image_size))
            return
        }

        val base64 = ImageUtility.convertBitmapToBase64(bitmap)
        val uploadPhotoBody = UploadItemPhotoBody(
                viewModel.itemId,
                userId,
                true,
                1 + (viewModel.draftLiveData.value?.images?.size ?: 0),
                "FileName",
                base64,
                true
        )
        viewModel.uploadPhoto(uploadPhotoBody)
    }

    /**
     * Callback from the link dialog: store the link, then redraw the link list from the view
     * model.
     */
    override fun addLink(link: String) {
        viewModel.addLink(link)
        rootView.flLink.setValues(viewModel.links)
    }

    /**
     * After the penalty is paid the mode-specific load is retried.
     */
    override fun onSuccessPayPenalty(success: Boolean) {
        createOrResumeProduct()
    }

    /**
     * Declining the penalty leaves the screen.
     */
    override fun onCancelPayPenalty(canceled: Boolean) {
        activity?.finish()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement ISubmitProductActivity, otherwise the cast throws
        // ClassCastException.
        submitProductActivity = context as ISubmitProductActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted results with data are handled, and each expected extra is asserted
        // non-null, so a missing extra throws.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // attributes
            if (requestCode == 9000) {
                viewModel.updateAttributes(
                        data.getParcelableArrayListExtra("attribute")!!
                )
            }

            // description
            if (requestCode == 10000) {
                val desc = data.getStringExtra("description")!!
                viewModel.updateDesc(desc)
            }

            // selling method
            if (requestCode == 11000) {
                val sellingMethodModel = data.getParcelableExtra<SubmitSellingMethodModel>("data")!!
                viewModel.updateSellMethod(sellingMethodModel)
            }

            // shipping method
            if (requestCode == 12000) {
                val shippingMethodModel = data.getParcelableExtra<SubmitShippingMethodModel>("data")!!
                viewModel.updateShippingMethod(shippingMethodModel)
            }
        }
    }

    /**
     * Disposes once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!disposable.isDisposed)
            disposable.dispose()
    }

    /**
     * A refresh repeats the same mode-specific load as onCreate.
     */
    override fun onRefresh() {
        super.onRefresh()
        createOrResumeProduct()
    }

    /**
     * Modes are compared as exact strings, so the capital E in Edit matters.
     */
    companion object {
        private const val ARG_CAT_ID = "cat_id"
        private const val ARG_CATCODE = "catCode"
        private const val ARG_MODE = "mode"
        private const val ARG_ID = "id"
        private const val ARG_ORIGIN_ID = "original_id"
        private const val ARG_PRODUCT_TYPE = "arg_type"
        const val MODE_ADD = "add"
        const val MODE_EDIT = "Edit"
        const val MODE_RE_LIST = "relist"
        const val MODE_RE_LIST_SOLD = "relistsold"
        const val MODE_SIMILAR = "similar"
        const val MODE_RESUME = "resume"
        const val SELL_TYPE_AUCTION = "auction"

        /**
         * Starts add mode for a category and item type; item and original ids are left unset and
         * read back as -100.
         */
        fun newInstance(
                itemType: Int,
                catCode: Long,
                catId: Long
        ): SubmitProductFragment {
            return SubmitProductFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MODE, MODE_ADD)
                    putInt(ARG_PRODUCT_TYPE, itemType)
                    putLong(ARG_CATCODE, catCode)
                    putLong(ARG_CAT_ID, catId)
                }
            }
        }

        /**
         * Uses one id as both the item id and the original id.
         */
        fun newInstance(mode: String, itemId: Long): SubmitProductFragment {
            return SubmitProductFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MODE, mode)
                    putLong(ARG_ORIGIN_ID, itemId)
                    putLong(ARG_ID, itemId)
                }
            }
        }
    }
}
