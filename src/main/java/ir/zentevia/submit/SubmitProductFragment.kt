/*
 * Runs a product listing form. On creation it copies its arguments into the activity-scoped
 * SubmitViewModel and calls dispatchByMode, which asks the server to create, copy or resume a
 * draft. Each draftLiveData emission is then drawn into the form fields. User edits go back
 * through view-model update methods, fed by text-change streams, bottom sheets, dialogs and
 * activity results. Photos are decoded, resized, size-checked and sent as Base64. Submitting
 * validates the body built by createBody(true), may show a barcode dialog, and then calls
 * submitProduct; commission and balance results can also lead into submit through the observers.
 */
package ir.zentevia.submit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.core.constants.ERROR_NOT_ENOUGH_CHARGE
import ir.zentevia.core.constants.ERROR_SELL_LOCK_CODE
import ir.zentevia.core.constants.ITEM_TYPE_VIRTUAL
import ir.zentevia.core.constants.REQUEST_CODE_ATTRIBUTE
import ir.zentevia.core.constants.REQUEST_CODE_DESC
import ir.zentevia.core.constants.REQUEST_CODE_SELLING_METHOD
import ir.zentevia.core.constants.REQUEST_CODE_SHIPPING_METHOD
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.app.utility.ImageUtility
import ir.zentevia.core.utils.Logger
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.user.ban.UserBanDialog
import ir.zentevia.submit.bottomsheet.EditPhotoBottomSheet
import ir.zentevia.submit.bottomsheet.SubmitFormatBottomSheet
import ir.zentevia.submit.bottomsheet.SubmitOriginalityBottomSheet
import ir.zentevia.submit.bottomsheet.SubmitStatusBottomSheet
import ir.zentevia.submit.dialogs.BarcodeDialog
import ir.zentevia.submit.dialogs.CommissionDialog
import ir.zentevia.submit.dialogs.ConfirmCommissionDialog
import ir.zentevia.submit.dialogs.SubmitLinkDialog
import ir.zentevia.submit.dialogs.SubmitProductErrorDialog
import ir.zentevia.submit.entity.ProductStatusMapper
import ir.zentevia.submit.entity.RegisterItemDraftBodyUtility
import ir.zentevia.submit.entity.SubmitSellingMethodEntity
import ir.zentevia.submit.entity.SubmitShippingMethodEntity
import ir.zentevia.submit.utils.views.FormEditTextView
import ir.zentevia.submit.utils.views.FormListView
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.formTextView.FormTextView
import ir.zentevia.views.dialog.AlertDialog
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.dip
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.fragment.BaseFragment
import ir.zentevia.views.utility.SpacesItemDecoration

/**
 * Serves as the callback target for UserBanDialog and SubmitLinkDialog, which call back into
 * onCancelPay, onSuccessPay and addLink.
 */
class SubmitProductFragment : BaseFragment(), UserBanDialog.IUserBanDialog,
    SubmitLinkDialog.ISubmitLinkDialog {

    /**
     * Without a draft the form cannot go on, so cancelling in the ban dialog closes the host
     * activity; isCritical is not read.
     */
    override fun onCancelPay(isCritical: Boolean) {
        requireActivity().finish()
    }

    /**
     * After the ban dialog reports payment, the mode request that was refused is sent again.
     */
    override fun onSuccessPay(isCritical: Boolean) {
        dispatchByMode()
    }

    /**
     * Assigned in onCreateView and read by the photos observer through swapData.
     */
    lateinit var submitPhotoAdapter: SubmitPhotoAdapter
    /**
     * Set in onAttach by casting the host context, so a host that does not implement
     * ISubmitProductActivity throws ClassCastException there.
     */
    lateinit var submitProductActivity: ISubmitProductActivity
    internal var indexOfRemovedImage = 0

    /**
     * Holds the three text-change subscriptions made in onCreateView so onDestroy can dispose them
     * together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Scoped to the activity, so it outlives configuration changes; onCreate relies on this when
     * it finds a draft already loaded.
     */
    val viewModel by activityViewModels<SubmitViewModel>()


    /**
     * Counts the photos already held plus those picked; past five the whole batch is refused and
     * nothing is uploaded. For example, 3 existing and 3 picked gives 6, which shows the limit
     * toast. When the photos value is null the limit check is skipped. Accepted images are sent
     * together in one uploadMultiPhoto request.
     */
    internal fun uploadMultiPhoto(uri: List<String>) {

        val list = viewModel.photos.value
        if (list != null && list.size + uri.size > 5) {
            showToast(R.string.err_max_image_is_five)
            return
        }

        val images = ArrayList<SubmitProductModel.BodyUploadItemPhoto>()
        val contentResolver = requireContext().applicationContext.contentResolver

        uri.forEachIndexed { _, uriString ->
            tryCatch {
                val bitmap = ImageUtility.resizeBitmap(
                    BitmapFactory.decodeStream(contentResolver.openInputStream(Uri.parse(uriString))),
                    1024,
                    1024
                )
                // images smaller than 400x300 are skipped
                if (bitmap.width >= 400 && bitmap.height >= 300) {
                    // Every image in a batch gets 1 and an empty string in the places where
                    // uploadPhoto passes the next image index and a file name.
                    images.add(
                        SubmitProductModel.BodyUploadItemPhoto(
                            viewModel.itemId,
                            userId,
                            true,
                            1,
                            "",
                            ImageUtility.convertBitmapToBase64(bitmap),
                            true
                        )
                    )
                }
            }
        }

        // If every picked image was dropped, the user sees only the size error and no request is
        // made.
        if (images.isNotEmpty()) {
            viewModel.uploadMultiPhoto(images)
        } else {
            showToast(getString(R.string.err_image_size))
        }
    }

    /**
     * Handles one file path, with no check against the five-photo limit. The index passed is the
     * draft's image count plus one: a draft with 2 images gives 3, and no draft or no images gives
     * 1.
     */
    internal fun uploadPhoto(uri: String) {
        val bitmap =
            ImageUtility.resizeBitmap(ImageUtility.createBitmapFromPath(context, uri), 1024, 1024)
        if (bitmap.width >= 400 && bitmap.height >= 300) {
            viewModel.uploadPhoto(
                SubmitProductModel.BodyUploadItemPhoto(
                    viewModel.itemId,
                    userId,
                    true,
                    (viewModel.draftLiveData.value?.images?.size ?: 0) + 1,
                    "FileName",
                    ImageUtility.convertBitmapToBase64(bitmap),
                    true
                )
            )
        } else {
            showToast(getString(R.string.err_image_size))
        }
    }

    /**
     * Chooses the server request that loads or creates the draft for the current mode. Error
     * retries, ban payment success and onRefresh all call it again. MODE_ADD sends an unvalidated
     * body built by createBody(false). The else branch covers relist, relistsold, Edit and any
     * other string, passing the mode through as given.
     */
    fun dispatchByMode() {
        when (viewModel.mode) {
            MODE_ADD -> {
                viewModel.createNewItem(
                    viewModel.catCode,
                    viewModel.catId,
                    createBody(false).requestBody
                )
            }
            // The values depend on idPurPayItem. When it is 0 the body gets (itemId, 0, 0).
            // Otherwise it gets (0, idPurPayItem, 1), so an idPurPayItem of 42 gives (0, 42, 1).
            MODE_SIMILAR -> {
                viewModel.getDraftFromSold(
                    SubmitProductModel.BodyCreateDraftFromSold(
                        if (viewModel.idPurPayItem == 0L) viewModel.itemId else 0,
                        if (viewModel.idPurPayItem != 0L) viewModel.idPurPayItem else 0,
                        if (viewModel.idPurPayItem != 0L) 1 else 0
                    )
                )
            }
            MODE_RESUME -> {
                viewModel.resumeItem(viewModel.itemId, viewModel.catId)
            }
            else -> {
                viewModel.createDraftFromReadyToSell(
                    SubmitProductModel.BodyCreateDraftFromReadyToSell(
                        viewModel.itemId,
                        viewModel.mode
                    )
                )
            }
        }
    }

    /**
     * Several observers chain into further requests. A createNewItem success loads the draft, a
     * confirm-commission result leads to a dialog or to loadAccountBalance, and a balance result
     * leads to submit.
     */
    override fun observeObservers() {
        super.observeObservers()

        // ERROR_SELL_LOCK_CODE opens the ban dialog with this fragment as its callback. Any other
        // error shows a retry that dispatches the mode again.
        viewModel.createNewItem.observeResult(
            this,
            onError = {
                if (it.code == ERROR_SELL_LOCK_CODE) {
                    UserBanDialog.newInstance(true).show(this)
                } else {
                    showError(it) {
                        dispatchByMode()
                    }
                }
            },
            onSuccess = {
                viewModel.getDraft(viewModel.itemId)
            }
        )

        // Only errors are handled here; the form fields are filled by the draftLiveData observer
        // below.
        viewModel.draft.observeResult(this,
            onError = {
                showError(it) {
                    dispatchByMode()
                }
            },
            onSuccess = {})

        viewModel.resumeItem.observeResult(
            this,
            onError = {
                when (it.code) {
                    ERROR_SELL_LOCK_CODE -> {
                        UserBanDialog.newInstance(true).show(this)
                    }
                    // When the account charge is too low, a one-button alert is shown, and
                    // dismissing it in any way closes the activity.
                    ERROR_NOT_ENOUGH_CHARGE -> {
                        AlertDialog.Builder()
                            .setTitle(getString(R.string.account_charge))
                            .setMessage(getString(R.string.err_account_charge))
                            .setPositiveButton(R.string.ok) { _, _ -> }
                            .setActionType(BaseDialog.BaseDialogAction.ONLY_POSITIVE)
                            .setOnDismissListener {
                                requireActivity().finish()
                            }.build().show(this)
                    }
                    else -> {
                        showError(it) {
                            dispatchByMode()
                        }
                    }
                }
            },
            onSuccess = {
                Logger.log("Id is: ${viewModel.itemId}", "VERSION_ONE_TAG")
            }
        )


        // Each status is converted with a new ProductStatusMapper, and the chosen entry goes to
        // updateStatus.
        viewModel.productStatuses.observeResult(
            this,
            LoadingType.DIALOG,
            onSuccess = {
                SubmitStatusBottomSheet.newInstance(it.map { status -> ProductStatusMapper().map(status) })
                    .apply {
                        onSelectStatus = { statusEntity ->
                            viewModel.updateStatus(statusEntity)
                        }
                        show(this@SubmitProductFragment)
                    }
            })

        // Only the first element of the result is added, since uploadPhoto sends a single photo.
        viewModel.uploadPhoto.observeResult(this, LoadingType.DIALOG, onSuccess = {
            showToast(R.string.image_successfully_uploaded)
            viewModel.addPhoto(it[0])
        })

        viewModel.uploadMultiPhoto.observeResult(this, LoadingType.DIALOG, onSuccess = { list ->
            showToast(R.string.image_successfully_uploaded)
            Logger.log("Uploaded photos: $list")
            list.forEach { photoUrl ->
                viewModel.addPhoto(photoUrl)
            }
        })

        // The reserve price is stored on the view model because the balance observer compares
        // against it. A positive price outside "Edit" mode first asks for confirmation through
        // ConfirmCommissionDialog. A price of 0, or Edit mode, goes straight to
        // loadAccountBalance.
        viewModel.calculateCommissionToConfirm.observeResult(this,
            LoadingType.DIALOG,
            onSuccess =
            {
                viewModel.reservationPrice = it.reservePrice
                if (viewModel.reservationPrice > 0 && viewModel.mode != "Edit") {
                    val dialog = ConfirmCommissionDialog.newInstance(viewModel.reservationPrice)
                    dialog.setListener(SubmitProductFragmentCommissionAcceptListener(this))
                    dialog.show(this)
                } else
                    viewModel.loadAccountBalance()
            })


        // Submits only when availableCharge is at least reservationPrice. A charge of 500 against
        // a reserve of 800 shows the toast, while equal values go on to submit.
        viewModel.accountBalance.observeResult(this, LoadingType.DIALOG, onSuccess =
        {
            if (it.availableCharge < viewModel.reservationPrice) {
                showToast(R.string.err_there_is_no_enough_money_in_account)
            } else {
                submit()
            }
        })

        // Redraws the whole form on every draft emission, using the view lifecycle. Fields wrapped
        // in let keep their current contents when the draft value is null.
        viewModel.draftLiveData.observe(viewLifecycleOwner) { data ->

            data.title?.let {
                rootView.findViewById<FormEditTextView>(R.id.feTitle).value = it
            }

            data.itemDetail?.let {
                rootView.findViewById<FormEditTextView>(R.id.feShortDescasdfdsfdsf).value = it
            }

            // Picks entry 1 of originality_titles for a fake item and entry 0 otherwise.
            if (data.isOriginalityRequired) {
                rootView.findViewById<LinearLayout>(R.id.lneOriginality).visibility = View.VISIBLE
                val fake = data.isFake
                val values = resources.getStringArray(R.array.originality_titles)
                rootView.findViewById<FormTextView>(R.id.ftOriginality)
                    .value = if (fake) values[1] else values[0]
            } else
                rootView.findViewById<LinearLayout>(R.id.lneOriginality).visibility = View.GONE


            // Virtual items show the virtual block and hide the status and shipping rows. ftFormat
            // is only overwritten by a non-empty format.
            if (data.itemType == ITEM_TYPE_VIRTUAL) {
                rootView.findViewById<LinearLayout>(R.id.lneVirtual).visibility = View.VISIBLE
                rootView.findViewById<FormTextView>(R.id.ftStatus).visibility = View.GONE
                rootView.findViewById<FormListView>(R.id.flShipping).visibility = View.GONE

                data.fileName?.let {
                    rootView.findViewById<FormEditTextView>(R.id.feContent).value = it
                }

                rootView.findViewById<FormListView>(R.id.flLink).setValues(viewModel.links)
                data.fileFormat?.let {
                    if (it.isNotEmpty()) {
                        rootView.findViewById<FormTextView>(R.id.ftFormat).value = it
                    }
                }
            } else {
                // Non-virtual items hide the virtual block and show status, which is only
                // overwritten by a non-empty value.
                rootView.findViewById<LinearLayout>(R.id.lneVirtual).visibility = View.GONE
                rootView.findViewById<FormTextView>(R.id.ftStatus).visibility = View.VISIBLE
                data.status?.let {
                    if (it.isNotEmpty()) {
                        rootView.findViewById<FormTextView>(R.id.ftStatus).value = it
                    }
                }
            }

            data.privateItemUsername?.let {
                rootView.findViewById<FormTextView>(R.id.ftPrivateProduct).value = it
            }

            // The attribute row is shown only while the view model holds attributes.
            rootView.findViewById<FormListView>(R.id.flAttribute).visibility =
                if (viewModel.attributes.isNotEmpty()) View.VISIBLE else View.GONE
            rootView.findViewById<FormListView>(R.id.flAttribute)
                .setValues(viewModel.selectedAttributes)

            data.desc?.let {
                // Converts the HTML description to plain text, using FROM_HTML_MODE_LEGACY on API
                // 24 and up. Then every newline is removed so the summary stays on one line, which
                // means paragraphs run together. An empty result leaves the previous text in
                // place.
                val more = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY).toString()
                        .replace("\n", "")
                else
                    Html.fromHtml(it).toString()
                        .replace("\n", "")

                if (more.isNotEmpty()) {
                    rootView.findViewById<FormTextView>(R.id.ftDesc).value = more
                }
            }

            rootView.findViewById<FormListView>(R.id.flSeddddll)
                .setValues(viewModel.getSellData(viewModel.durations))
            rootView.findViewById<FormListView>(R.id.flShipping).setValues(viewModel.shippingData)


            // Photos are copied from the draft only while the flag is set. The flag is cleared
            // after every emission, so later draft updates such as title edits do not add the
            // images again.
            if (viewModel.populatePhotosFromDraft) {
                viewModel.addPhotos(data.images)
            }
            viewModel.populatePhotosFromDraft = false
        }


        // The adapter is handed each new photo list as it arrives.
        viewModel.photos.observe(viewLifecycleOwner) {
            submitPhotoAdapter.swapData(it)
        }


        viewModel.removePhoto.observeResult(this, LoadingType.DIALOG, onSuccess =
        {
            viewModel.removePhoto(it)
        })


        // For a fixprice sale the caller gets originalId and the price of the default price entry.
        // If no entry is default, or setDefault or price is null, the !! throws, and the catch
        // falls back to sellingMethod.price. Other sell types finish without setting a result.
        viewModel.submitProduct.observeResult(this, LoadingType.DIALOG, onSuccess =
        {
            showToast(R.string.product_registered)
            if (viewModel.sellingMethod.sellType == "fixprice") {
                val intent = Intent()
                intent.putExtra("id", viewModel.originalId)
                intent.putExtra(
                    "price",
                    try {
                        viewModel.sellingMethod.prices.find {
                            it.setDefault!!
                        }?.price!!
                    } catch (e: Exception) {
                        e.printStackTrace()
                        viewModel.sellingMethod.price
                    }
                )
                requireActivity().setResult(Activity.RESULT_OK, intent)
            }
            requireActivity().finish()
        })


        // Shows the returned breakdown in CommissionDialog; nothing else changes.
        viewModel.calculateCommission.observeResult(
            this,
            LoadingType.DIALOG,
            onSuccess =
            {
                CommissionDialog.newInstance(
                    it.wage,
                    it.tax,
                    it.sellerWage,
                    it.reservePrice,
                    it.similarPrice,
                    it.discountPrice
                ).show(this)
            })

        // Once the draft is saved the form closes.
        viewModel.submitToDraft.observeResult(
            this,
            LoadingType.DIALOG,
            onSuccess =
            {
                showToast(R.string.product_registered_to_draft)
                requireActivity().finish()
            })
    }

    /**
     * Only RESULT_OK with data is handled. Each request code reads one extra, and the !! throws if
     * that extra is missing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_ATTRIBUTE -> {
                    viewModel.updateAttributes(data.getParcelableArrayListExtra("attribute")!!)
                }
                REQUEST_CODE_DESC -> {
                    val text =
                        data.getStringExtra("description")!!
                    viewModel.updateDesc(text)
                }
                REQUEST_CODE_SELLING_METHOD -> {
                    val entity =
                        data.getParcelableExtra<SubmitSellingMethodEntity>("data")!!
                    viewModel.updateSellMethod(entity)
                }
                REQUEST_CODE_SHIPPING_METHOD -> {
                    val entity =
                        data.getParcelableExtra<SubmitShippingMethodEntity>("data")!!
                    viewModel.updateShippingMethod(entity)
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast needs the host to implement ISubmitProductActivity; the click handlers later
        // use it to open sub-screens.
        submitProductActivity = context as ISubmitProductActivity
    }

    /**
     * Copies arguments into the shared view model. Missing keys get defaults: mode add, id and
     * original_id -100, and 0 for the other numbers. The (mode, itemId) factory sets no
     * pur_pay_id, so MODE_SIMILAR built from it takes the itemId path.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A form restored beside the view model that the activity kept goes on with its draft.
        if (savedInstanceState != null && viewModel.draftLiveData.value != null) return
        arguments?.apply {
            viewModel.apply {
                catCode = getLong("catCode", 0)
                catId = getLong("cat_id", 0)
                mode = getString("mode", MODE_ADD)
                itemId = getLong("id", -100)
                originalId = getLong("original_id", -100)
                itemType = getInt("arg_type", 0)
                idPurPayItem = getLong("pur_pay_id", 0)
            }
        }

        // Runs on a fresh start, and also after a restore when no draft has been loaded yet.
        dispatchByMode()

    }

    @SuppressLint("CheckResult")
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        // The adapter is built with the current user id.
        submitPhotoAdapter = SubmitPhotoAdapter(userId)

        this.rootView.findViewById<RecyclerView>(R.id.rclPhotos).apply {
            adapter = this@SubmitProductFragment.submitPhotoAdapter
            addItemDecoration(SpacesItemDecoration(requireActivity().dip(5), false, 1))
        }

        // A tap on ADD_ITEM_POSITION opens the multi-photo picker; any other position opens the
        // edit sheet for that photo.
        submitPhotoAdapter.setOnItemClickListener { position, _ ->
            tryCatch {
                when (position) {
                    submitPhotoAdapter.ADD_ITEM_POSITION -> {
                        // The picker's callback is assigned on this shared object before it
                        // starts, so its result goes to this fragment's uploadMultiPhoto; a null
                        // list is ignored.
                        StartActivity.startPickMultiPhotoActivity
                            .apply {
                                this.uploadMultiPhotoAction = { list ->
                                    if (list != null) uploadMultiPhoto(list)
                                }
                            }
                            .run {
                                startActivity(getRequest())
                            }
                    }
                    else -> EditPhotoBottomSheet.newInstance(position).apply {
                        setListener(SubmitProductFragmentEditPhotoListener(this@SubmitProductFragment))
                    }.show(this@SubmitProductFragment)
                }
            }
        }

        this.rootView.findViewById<ImageButton>(R.id.btnUploadPhoto)
            .setOnClickListener({
                // The single-photo picker's callback is assigned the same way and routes the
                // chosen path to uploadPhoto.
                StartActivity.startPickPhotoActivity
                    .apply {
                        this.uploadPhotoAction = { path ->
                            uploadPhoto(path)
                        }
                    }
                    .run {
                        startActivity(getRequest())
                    }
            })

        // skipInitialValue drops the event sent on subscription, so binding alone sends no update.
        // Values are delivered on the main thread.
        disposables.add(
            RxTextView.textChangeEvents(
                rootView.findViewById<FormEditTextView>(R.id.feTitle).editText
            )
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateTitle(it.text().toString())
                }
        )
        disposables.add(
            RxTextView.textChangeEvents(
                rootView.findViewById<FormEditTextView>(R.id.feShortDescasdfdsfdsf).editText
            )
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateShortDesc(it.text().toString())
                }
        )
        disposables.add(
            RxTextView.textChangeEvents(
                rootView.findViewById<FormEditTextView>(R.id.feContent).editText
            )
                .skipInitialValue()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.updateContent(it.text().toString())
                }
        )

        // A tap only requests the statuses; the bottom sheet opens from the productStatuses
        // observer.
        rootView.findViewById<FormTextView>(R.id.ftStatus).setOnClickListener {
            viewModel.getProductStatuses()
        }
        rootView.findViewById<FormTextView>(R.id.ftOriginality).setOnClickListener {
            SubmitOriginalityBottomSheet().apply {
                onSelectOriginality = { isFake, _ -> viewModel.updateOriginality(isFake) }
            }.show(this)
        }


        // The chosen user id goes to updatePrivateUserId; the username shown comes back through
        // the draft.
        rootView.findViewById<FormTextView>(R.id.ftPrivateProduct).setOnClickListener {
            BottomSheetUtility.showOpinionBottomSheet(
                requireContext(),
                {
                    viewModel.updatePrivateUserId(it)
                }
            )

        }
        rootView.findViewById<FormTextView>(R.id.ftFormat).setOnClickListener {
            SubmitFormatBottomSheet().apply {
                onSelectFormat = { viewModel.updateFileFormat(it) }
            }.show(this)
        }


        // The host activity opens the attribute screen, and its result comes back through
        // onActivityResult with REQUEST_CODE_ATTRIBUTE.
        rootView.findViewById<FormListView>(R.id.flAttribute).setOnClickListener({
            submitProductActivity.onAttributeClick(viewModel.attributes)
        })

        rootView.findViewById<FormTextView>(R.id.ftDesc).setOnClickListener {
            submitProductActivity.onDescriptionClick(viewModel.desc)
        }

        // Passes the current selling method and durations to the host; REQUEST_CODE_SELLING_METHOD
        // results update the view model.
        rootView.findViewById<FormListView>(R.id.flSeddddll).setOnClickListener({
            submitProductActivity.onSellMethodClick(viewModel.sellingMethod, viewModel.durations)
        })



        // Shipping choices return through onActivityResult with REQUEST_CODE_SHIPPING_METHOD.
        rootView.findViewById<FormListView>(R.id.flShipping).setOnClickListener({
            submitProductActivity.onShippingMethodClick(viewModel.shippingMethod)
        })


        // Saving to draft builds the body without validation, so an incomplete form can still be
        // stored.
        rootView.findViewById<EsButton>(R.id.btnSave).setOnClickListener({
            viewModel.submitToDraft(createBody(false).requestBody)
        })

        rootView.findViewById<EsButton>(R.id.btnSubmit).setOnClickListener({
            submit()
        })

        // Uses the draft's statusId, or 0 when there is no draft or no status.
        rootView.findViewById<EsButton>(R.id.btnCalculateCommission).setOnClickListener({
            viewModel.calculateCommission(createBody(false).requestBodyCalculateCommission(viewModel.draftLiveData.value?.statusId ?: 0))
        })


        rootView.findViewById<FormListView>(R.id.flLink).setOnClickListener({
            SubmitLinkDialog().show(this)
        })

        // Edit and similar modes hide the save-draft button.
        if (viewModel.mode == MODE_EDIT || viewModel.mode == MODE_SIMILAR) {
            rootView.findViewById<EsButton>(R.id.btnSave).visibility = View.GONE
        }
    }

    /**
     * Builds the request from the draft value and view-model fields as they are at call time.
     * isForSubmit turns on the validation that hasError reports. With no draft, links are empty,
     * the private user id is 0 and originality is not required. Links are copied into a new
     * ArrayList, and photos are sorted with SubmitProductFragmentMainPhotoFirstComparator.
     */
    fun createBody(isForSubmit: Boolean): RegisterItemDraftBodyUtility {
        return RegisterItemDraftBodyUtility.Builder()
            .setWithValidation(isForSubmit)
            .setItemId(viewModel.itemId).setItemCategoryId(viewModel.catId).setMode(viewModel.mode)
            .setItemName(viewModel.draftLiveData.value?.title)
            .setLinks(ArrayList(viewModel.draftLiveData.value?.links ?: emptyList()))
            .setItemType(viewModel.itemType)
            .setItemDetail(viewModel.draftLiveData.value?.itemDetail)
            .setStatus(viewModel.draftLiveData.value?.status)
            .isFake(
                viewModel.draftLiveData.value?.isOriginalityRequired ?: false,
                viewModel.draftLiveData.value?.isFake
            )
            .setFormat(viewModel.draftLiveData.value?.fileFormat)
            .setPrivateItemUid(viewModel.draftLiveData.value?.privateItemUserId ?: 0)
            .setAttributes(viewModel.attributes)
            .setItemMoreDetail(viewModel.draftLiveData.value?.desc)
            .setSellMethod(viewModel.sellingMethod).setShippingMethod(viewModel.shippingMethod)
            .setOriginalId(viewModel.originalId)
            .setImages(viewModel.photos.value?.sortedWith(SubmitProductFragmentMainPhotoFirstComparator()))
            .setContent(viewModel.draftLiveData.value?.fileName)
            .build()
    }


    /**
     * Disposes the text-change subscriptions once the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * A refresh sends the current mode's load request again.
     */
    override fun onRefresh() {
        super.onRefresh()
        dispatchByMode()
    }

    /**
     * Validation errors are shown in a dialog and nothing is sent. The body is built once, before
     * any barcode dialog, so edits made while that dialog is open are not included.
     */
    fun submit() {
        val body = createBody(true)
        val errors = body.hasError(context)
        if (errors.isNotEmpty()) {
            SubmitProductErrorDialog.newInstance(errors).show(this)
        } else {
            if (viewModel.isBarcodeRequired) {
                BarcodeDialog.newInstance(viewModel.itemId).apply {
                    submitProductListener = {
                        viewModel.submitProduct(body.requestBody, viewModel.originalId)
                    }
                }.show(this)
            } else {
                viewModel.submitProduct(body.requestBody, viewModel.originalId)
            }
        }


    }

    /**
     * Called by SubmitLinkDialog. The list is redrawn here straight away instead of waiting for a
     * draft emission.
     */
    override fun addLink(link: String) {
        viewModel.addLink(link)
        rootView.findViewById<FormListView>(R.id.flLink).setValues(viewModel.links)
    }

    /**
     * These mode strings are sent as given to createDraftFromReadyToSell. MODE_EDIT is "Edit", and
     * the commission observer compares against that exact text.
     */
    companion object {

        /* mode */
        const val MODE_ADD = "add"
        const val MODE_RE_LIST = "relist"
        const val MODE_RE_LIST_SOLD = "relistsold"
        const val MODE_RESUME = "resume"
        const val MODE_SIMILAR = "similar"
        const val MODE_EDIT = "Edit"

        /* status */
        const val TYPE_READY_SELL = "readyToSell"
        const val TYPE_SOLD = "sold"

        const val SELL_TYPE_AUCTION = "auction"

        /**
         * Starts an add flow; id and original_id fall back to -100 in onCreate.
         */
        fun newInstance(itemType: Int, catCode: Long, itemCategoryId: Long): SubmitProductFragment {
            val fragment = SubmitProductFragment()
            fragment.arguments = Bundle().apply {
                putString("mode", MODE_ADD)
                putInt("arg_type", itemType)
                putLong("catCode", catCode)
                putLong("cat_id", itemCategoryId)
            }
            return fragment
        }

        /**
         * Uses the same value for id and original_id.
         */
        fun newInstance(mode: String, itemId: Long): SubmitProductFragment {
            val fragment = SubmitProductFragment()
            fragment.arguments = Bundle().apply {
                putString("mode", mode)
                putLong("original_id", itemId)
                putLong("id", itemId)
            }
            return fragment
        }

        /**
         * A non-zero purPayId makes MODE_SIMILAR copy from the purchase instead of from itemId.
         */
        fun newInstance(mode: String, itemId: Long, purPayId: Long): SubmitProductFragment {
            val fragment = SubmitProductFragment()
            fragment.arguments = Bundle().apply {
                putString("mode", mode)
                putLong("original_id", itemId)
                putLong("id", itemId)
                putLong("pur_pay_id", purPayId)
            }
            return fragment
        }
    }

    /**
     * The layout whose views onCreateView and the draft observer look up by id.
     */
    override val layout: Int
        get() = R.layout.fargment_submit_product

}
