/*
 * Keeps one mutable DraftEntity in draftLiveData and derives every form row from it on demand. The
 * request methods wrap use cases with convertRxToLiveData. The create and resume paths also fill
 * catCode, catId, itemId, itemType, attributes and durations before the draft is posted, so the
 * derived properties see them. The update methods change that same draft object and mostly set it
 * again on draftLiveData to notify observers, while a separate photo list lives in photos. Reading
 * the derived properties before any draft arrives yields empty lists, blank text or default
 * entities.
 */
package ir.zentevia.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_BY_PURCHASER
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_FREE
import ir.zentevia.core.constants.POST_PAYMENT_TYPE_PASKERAYE
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.filter.entity.FilterModel
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.usecase.CalculateCommissionToConfirmUseCase
import ir.zentevia.domain.submitProduct.usecase.CreateDraftFromReadyToSellUseCase
import ir.zentevia.domain.submitProduct.usecase.CreateNewProductUseCase
import ir.zentevia.domain.submitProduct.usecase.GetDraftFromSoldUseCase
import ir.zentevia.domain.submitProduct.usecase.GetDraftUseCase
import ir.zentevia.domain.submitProduct.usecase.GetDraftUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.GetListProductPricesUseCase
import ir.zentevia.domain.submitProduct.usecase.GetListProductPricesUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.GetProductStatusesUseCase
import ir.zentevia.domain.submitProduct.usecase.GetProductStatusesUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.GetResumeSubmitProductUseCase
import ir.zentevia.domain.submitProduct.usecase.RemovePhotoProductUseCase
import ir.zentevia.domain.submitProduct.usecase.RemovePriceProductUseCase
import ir.zentevia.domain.submitProduct.usecase.RemovePriceProductUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceOfProductUseCase
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceProductAsDefaultUseCase
import ir.zentevia.domain.submitProduct.usecase.SubmitPriceProductAsDefaultUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.SubmitProductUseCase
import ir.zentevia.domain.submitProduct.usecase.SubmitToDraftUseCase
import ir.zentevia.domain.submitProduct.usecase.SubmitToDraftUseCaseParams
import ir.zentevia.domain.submitProduct.usecase.UploadMultiPhotoProductUseCase
import ir.zentevia.domain.submitProduct.usecase.UploadPhotoProductUseCase
import ir.zentevia.domain.submitProduct.usecase.ValidateBarcodeUseCase
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCase
import ir.zentevia.domain.user.usecase.GetAccountBalanceUseCaseParams
import ir.zentevia.domain.user.usecase.GetUserExistsUseCase
import ir.zentevia.domain.user.usecase.GetUserExistsUseCaseParams
import ir.zentevia.presentation.R
import ir.zentevia.submit.entity.DraftEntity
import ir.zentevia.submit.entity.DraftEntityMapper
import ir.zentevia.submit.entity.DurationEntity
import ir.zentevia.submit.entity.DurationEntityMapper
import ir.zentevia.submit.entity.ProductStatusEntity
import ir.zentevia.submit.entity.SubmitPhotoEntity
import ir.zentevia.submit.entity.SubmitSellingMethodEntity
import ir.zentevia.submit.entity.SubmitShippingMethodEntity
import ir.zentevia.submit.utils.WeightUtility
import ir.zentevia.submit.utils.views.FormListValueModel
import ir.zentevia.views.extensions.toCurrency
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Shared by SubmitProductActivity, SubmitProductFragment and its dialogs: it holds the draft being
 * edited and runs every request of the submit flow. The form reads the draft through
 * draftLiveData; each request posts its result to its own ResultLiveData.
 */
@HiltViewModel
class SubmitViewModel @Inject constructor(
    private val createNewProductUseCase: CreateNewProductUseCase,
    private val submitProductUseCase: SubmitProductUseCase,
    private val getResumeSubmitProductUseCase: GetResumeSubmitProductUseCase,
    private val getDraftFromSoldUseCase: GetDraftFromSoldUseCase,
    private val createDraftFromReadyToSellUseCase: CreateDraftFromReadyToSellUseCase,
    private val getDraftUseCase: GetDraftUseCase,
    private val getUserExistsUseCase: GetUserExistsUseCase,
    private val submitToDraftUseCase: SubmitToDraftUseCase,
    private val uploadPhotoProductUseCase: UploadPhotoProductUseCase,
    private val uploadMultiPhotoProductUseCase: UploadMultiPhotoProductUseCase,
    private val removePhotoProductUseCase: RemovePhotoProductUseCase,
    private val getProductStatusesUseCase: GetProductStatusesUseCase,
    private val calculateCommissionToConfirmUseCase: CalculateCommissionToConfirmUseCase,
    private val validateBarcodeUseCase: ValidateBarcodeUseCase,
    private val getListProductPricesUseCase: GetListProductPricesUseCase,
    private val removePriceProductUseCase: RemovePriceProductUseCase,
    private val submitPriceOfProductUseCase: SubmitPriceOfProductUseCase,
    private val submitPriceProductAsDefaultUseCase: SubmitPriceProductAsDefaultUseCase,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase
) : BaseViewModel() {

    // region Arguments of the form (set by SubmitProductFragment.onCreate)
    var catCode: Long = 0
    /**
     * Read by getProductStatuses and copied into shippingMethod; onResumed overwrites it from the
     * resumed draft.
     */
    var catId: Long = 0
    /** -100 marks "not set yet"; createNewItem and the resume calls overwrite it. */
    var itemId: Long = -100
    var originalId: Long = -100
    /**
     * Overwritten from the fetched or resumed draft by getDraft and onResumed.
     */
    var itemType: Int = 0
    var idPurPayItem: Long = 0
    var mode: String = "add"
    // endregion

    var populatePhotosFromDraft: Boolean = true
    var reservationPrice: Int = -100
    /**
     * The category's full attribute list; attributes merges it with the values the draft holds.
     */
    var allAttributes: List<FilterModel.ProductListFilterProperty> = emptyList()
    /**
     * Filled by createNewItem and onResumed; sellingMethod takes the first entry as the default
     * fixed-price duration.
     */
    var durations: List<DurationEntity> = emptyList()

    // region Results
    private val _createNewItem = ResultMutableLiveData<SubmitProductModel.CreateNewItemWrapper>()
    /**
     * Each result pairs a private mutable holder with a read-only getter, so only this class can
     * post to it.
     */
    val createNewItem: ResultLiveData<SubmitProductModel.CreateNewItemWrapper> get() = _createNewItem

    private val _draft = ResultMutableLiveData<SubmitProductModel.Draft>()
    val draft: ResultLiveData<SubmitProductModel.Draft> get() = _draft

    private val _resumeItem = ResultMutableLiveData<SubmitProductModel.ResumeItemWrapper>()
    val resumeItem: ResultLiveData<SubmitProductModel.ResumeItemWrapper> get() = _resumeItem

    private val _productStatuses = ResultMutableLiveData<ArrayList<SubmitProductModel.ProductStatus>>()
    val productStatuses: ResultLiveData<ArrayList<SubmitProductModel.ProductStatus>> get() = _productStatuses

    private val _uploadPhoto = ResultMutableLiveData<ArrayList<String>>()
    val uploadPhoto: ResultLiveData<ArrayList<String>> get() = _uploadPhoto

    private val _uploadMultiPhoto = ResultMutableLiveData<ArrayList<String>>()
    val uploadMultiPhoto: ResultLiveData<ArrayList<String>> get() = _uploadMultiPhoto

    private val _removePhoto = ResultMutableLiveData<Int>()
    val removePhoto: ResultLiveData<Int> get() = _removePhoto

    /**
     * Kept apart from calculateCommission, so the confirming flow and other observers each get
     * their own result.
     */
    private val _calculateCommissionToConfirm = ResultMutableLiveData<SubmitProductModel.Commission>()
    val calculateCommissionToConfirm: ResultLiveData<SubmitProductModel.Commission> get() = _calculateCommissionToConfirm

    private val _calculateCommission = ResultMutableLiveData<SubmitProductModel.Commission>()
    val calculateCommission: ResultLiveData<SubmitProductModel.Commission> get() = _calculateCommission

    private val _accountBalance = ResultMutableLiveData<UserModel.ItemBalance>()
    val accountBalance: ResultLiveData<UserModel.ItemBalance> get() = _accountBalance

    private val _submitProduct = ResultMutableLiveData<SubmitProductModel.SubmitItem>()
    val submitProduct: ResultLiveData<SubmitProductModel.SubmitItem> get() = _submitProduct

    private val _submitToDraft = ResultMutableLiveData<SubmitProductModel.SubmitToDraft>()
    val submitToDraft: ResultLiveData<SubmitProductModel.SubmitToDraft> get() = _submitToDraft

    private val _validateBarcode = ResultMutableLiveData<SubmitProductModel.ValidateBarcode>()
    val validateBarcode: ResultLiveData<SubmitProductModel.ValidateBarcode> get() = _validateBarcode

    private val _userExists = ResultMutableLiveData<UserModel.AccountExist>()
    val userExists: ResultLiveData<UserModel.AccountExist> get() = _userExists

    /**
     * Both fetchPrices and savePrice post here, so a save result replaces the listed prices for
     * observers.
     */
    private val _prices = ResultMutableLiveData<ArrayList<SubmitProductModel.SellMethodPrices>>()
    val prices: ResultLiveData<ArrayList<SubmitProductModel.SellMethodPrices>> get() = _prices

    private val _removePrice = ResultMutableLiveData<String>()
    val removePrice: ResultLiveData<String> get() = _removePrice

    private val _setPriceAsDefault = ResultMutableLiveData<String>()
    val setPriceAsDefault: ResultLiveData<String> get() = _setPriceAsDefault
    // endregion

    /**
     * The draft being edited. A fetched draft and a resumed draft both land here, the last one
     * wins; the update* methods change it in place.
     */
    val draftLiveData = MutableLiveData<DraftEntity>()

    /**
     * Kept apart from the draft; addPhoto, changeMainPhoto and removePhoto set it directly, while
     * addPhotos posts it.
     */
    private val _photos = MutableLiveData<List<SubmitPhotoEntity>>()
    val photos: LiveData<List<SubmitPhotoEntity>> get() = _photos

    // region Requests
    /** itemId, attributes and durations are stored before success is posted. */
    fun createNewItem(catCode: Long, catId: Long, registerToDraftBody: HashMap<String, Any>) {
        // Unlike getDraft and the resume calls, this does not set draftLiveData, so the form gets
        // no draft from it.
        _createNewItem.convertRxToLiveData(
            SubmitProductModel.BodyCreateNewItem(catCode, catId, registerToDraftBody),
            createNewProductUseCase,
            doOnSuccess = {
                itemId = it.registerToDraft.itemId
                allAttributes = it.attributes
                durations = it.durations.map { d -> DurationEntityMapper().map(d) }
                _createNewItem.success(it)
            })
    }

    fun getDraft(draftId: Long) {
        // Only itemType is taken from the fetched draft; catCode, catId, itemId and the attribute
        // and duration lists keep their earlier values, so attributes and sellingMethod combine
        // this draft with them.
        _draft.convertRxToLiveData(GetDraftUseCaseParams(draftId), getDraftUseCase, doOnSuccess = {
            itemType = it.itemType
            draftLiveData.postValue(DraftEntityMapper().map(it))
            _draft.success(it)
        })
    }

    /**
     * resumeItem, getDraftFromSold and createDraftFromReadyToSell share _resumeItem and onResumed,
     * so an observer of resumeItem cannot tell which call finished.
     */
    fun resumeItem(itemId: Long, catId: Long) {
        _resumeItem.convertRxToLiveData(
            SubmitProductModel.BodyResume(itemId, catId), getResumeSubmitProductUseCase,
            doOnSuccess = ::onResumed
        )
    }

    fun getDraftFromSold(body: SubmitProductModel.BodyCreateDraftFromSold) {
        _resumeItem.convertRxToLiveData(body, getDraftFromSoldUseCase, doOnSuccess = ::onResumed)
    }

    fun createDraftFromReadyToSell(body: SubmitProductModel.BodyCreateDraftFromReadyToSell) {
        _resumeItem.convertRxToLiveData(body, createDraftFromReadyToSellUseCase, doOnSuccess = ::onResumed)
    }

    /**
     * Resuming also fills the category, the item id and the attribute and duration lists, before
     * the draft is set, so the builders that observers call already see them.
     */
    private fun onResumed(data: SubmitProductModel.ResumeItemWrapper) {
        catCode = data.draft.categoryCode
        catId = data.draft.itemCategoryId
        itemId = data.draft.itemId
        itemType = data.draft.itemType
        allAttributes = data.attributes
        durations = data.durations.map { DurationEntityMapper().map(it) }
        // postValue hands the draft over later on the main thread, so draftLiveData.value may
        // still hold the previous draft right after this line, while the fields above already hold
        // the new values.
        draftLiveData.postValue(DraftEntityMapper().map(data.draft))
        _resumeItem.success(data)
    }

    fun getProductStatuses() {
        // catId is read at call time, so before a resume it holds whatever the fragment set.
        _productStatuses.convertRxToLiveData(GetProductStatusesUseCaseParams(catId), getProductStatusesUseCase)
    }

    fun uploadPhoto(body: SubmitProductModel.BodyUploadItemPhoto) {
        _uploadPhoto.convertRxToLiveData(body, uploadPhotoProductUseCase)
    }

    fun uploadMultiPhoto(body: List<SubmitProductModel.BodyUploadItemPhoto>) {
        // The whole list goes in one request, and its result arrives on uploadMultiPhoto, separate
        // from single uploads.
        _uploadMultiPhoto.convertRxToLiveData(body, uploadMultiPhotoProductUseCase)
    }

    fun removePhoto(body: SubmitProductModel.BodyRemovePhoto) {
        // Sends the removal to the server; the removePhoto(index) overload below changes only the
        // local photos list.
        _removePhoto.convertRxToLiveData(body, removePhotoProductUseCase)
    }

    fun calculateCommission(body: SubmitProductModel.BodyCommission) {
        _calculateCommission.convertRxToLiveData(body, calculateCommissionToConfirmUseCase)
    }

    fun calculateCommissionToConfirm(body: SubmitProductModel.BodyCommission) {
        _calculateCommissionToConfirm.convertRxToLiveData(body, calculateCommissionToConfirmUseCase)
    }

    fun loadAccountBalance() {
        _accountBalance.convertRxToLiveData(GetAccountBalanceUseCaseParams(""), getAccountBalanceUseCase)
    }

    fun submitProduct(body: HashMap<String, Any>, originalItemId: Long) {
        _submitProduct.convertRxToLiveData(
            SubmitProductModel.BodySubmitItem(body, originalItemId), submitProductUseCase
        )
    }

    fun submitToDraft(body: HashMap<String, Any>) {
        // Posts to its own result, so a draft save and a final submit never share observers.
        _submitToDraft.convertRxToLiveData(SubmitToDraftUseCaseParams(body), submitToDraftUseCase)
    }

    fun validateBarcode(body: SubmitProductModel.BodyValidateBarcode) {
        _validateBarcode.convertRxToLiveData(body, validateBarcodeUseCase)
    }

    /** Looks the username up; when it exists it becomes the private buyer of the draft. */
    fun updatePrivateUserId(username: String) {
        // The draft object is changed before success is posted, though its draftLiveData
        // notification comes later through postValue.
        _userExists.convertRxToLiveData(GetUserExistsUseCaseParams(username), getUserExistsUseCase,
            doOnSuccess = {
                updatePrivateProduct(it.id, it.username)
                _userExists.success(it)
            })
    }

    fun fetchPrices(itemId: Long) {
        _prices.convertRxToLiveData(GetListProductPricesUseCaseParams(itemId), getListProductPricesUseCase)
    }

    fun savePrice(body: SubmitProductModel.BodySavePrice) {
        _prices.convertRxToLiveData(body, submitPriceOfProductUseCase)
    }

    fun removePrice(priceId: Long) {
        _removePrice.convertRxToLiveData(RemovePriceProductUseCaseParams(priceId), removePriceProductUseCase)
    }

    fun setPriceAsDefault(priceId: Long) {
        _setPriceAsDefault.convertRxToLiveData(
            SubmitPriceProductAsDefaultUseCaseParams(priceId), submitPriceProductAsDefaultUseCase
        )
    }
    // endregion

    // region Photos
    /** The first photo of an empty list becomes the main one. */
    fun addPhoto(photoUrl: String) {
        // The list is copied, so the new value is a different object from the old one.
        val old = _photos.value.orEmpty().toMutableList()
        // isEmpty is checked before adding, so only a first photo is main; e.g. adding to two
        // photos gives a third with isMain false.
        old.add(SubmitPhotoEntity(photoUrl, old.isEmpty()))
        // value is set directly, so this must run on the main thread.
        _photos.value = old
    }

    /** Replaces every photo; the first one becomes the main one. */
    fun addPhotos(photosUrl: List<String>) {
        // postValue, so this may run off the main thread; an empty list clears every photo, and
        // any earlier main choice is lost.
        _photos.postValue(photosUrl.mapIndexed { index, s -> SubmitPhotoEntity(s, index == 0) })
    }

    fun changeMainPhoto(index: Int) {
        // The same list is set again after its entries change in place, so observers are notified
        // though the list object is unchanged; index must lie within the list, and a null list
        // does nothing.
        _photos.value?.let { photos ->
            photos.forEach { it.isMain = false }
            photos[index].isMain = true
            _photos.value = photos
        }
    }

    /** An index outside the list is ignored; if the main photo goes, the first one takes over. */
    fun removePhoto(index: Int) {
        val items = _photos.value?.toMutableList() ?: return
        // e.g. removing index 3 from three photos returns without any change.
        if (index !in items.indices) return
        val removed = items.removeAt(index)
        // e.g. removing the main photo at 0 from A (main), B, C leaves B (main), C; removing a
        // non-main photo leaves the main one as it was.
        if (removed.isMain && items.isNotEmpty()) items[0].isMain = true
        _photos.value = items
    }
    // endregion

    // region What the form shows
    /** One entry per attribute of the category, mandatory ones first, with the draft's value. */
    val attributes: List<DraftEntity.Attribute>
        get() {
            // With no draft yet no attributes are listed, even if allAttributes is filled.
            val draft = draftLiveData.value ?: return emptyList()
            // Each category attribute is paired with the draft attribute whose titleId equals its
            // id; an unpaired one gets valueId 0 and a null value.
            return allAttributes.sortedWith(SubmitViewModelMandatoryFirstComparator()).map { attribute ->
                val value = draft.attributes.firstOrNull { it.titleId == attribute.id }
                DraftEntity.Attribute(
                    attribute.id, value?.valueId ?: 0, attribute.title, value?.value,
                    attribute.isMandatory
                )
            }
        }

    /** Only attributes that have a value are listed. */
    val selectedAttributes: List<FormListValueModel>
        get() = draftLiveData.value?.attributes.orEmpty().filter { it.value != null }.map {
            // The filter above makes the !! hold; a null title shows as blank.
            FormListValueModel(it.title ?: "", it.value!!)
        }

    /** Links are numbered from 1 in list order. */
    val links: List<FormListValueModel>
        get() = draftLiveData.value?.links.orEmpty().mapIndexed { index, s ->
            FormListValueModel("لینک ${index + 1}", s)
        }

    /**
     * Blank when there is no draft or no description.
     */
    val desc: String get() = draftLiveData.value?.desc ?: ""

    /** A barcode is asked for only when the draft needs one and the product is new. */
    val isBarcodeRequired: Boolean
        get() = draftLiveData.value?.let {
            // Only these two status titles count as new; any other status, or no draft, means no
            // barcode.
            it.isBarcodeRequired && (it.status == "نو (آکبند)" || it.status == "نو (غیر آکبند)")
        } ?: false

    /**
     * The selling section as the editor takes it. An auction without a duration gets 1 day; a
     * fixed price takes the first duration offered. Default prices come first.
     */
    val sellingMethod: SubmitSellingMethodEntity
        get() = SubmitSellingMethodEntity().apply {
            // With no draft the entity keeps its own defaults.
            draftLiveData.value?.let { draft ->
                val auction = draft.sellType == "auction"
                itemId = draft.itemId
                // Any sellType other than "auction" becomes "fixprice".
                sellType = if (auction) "auction" else "fixprice"
                // e.g. an auction with duration 0 gets 1 and one with 5 keeps 5; a fixed price
                // with offered durations 3 and 7 gets 3 whatever the draft holds, and keeps the
                // draft's value only when none are offered.
                duration = if (auction) (if (draft.duration == 0) 1 else draft.duration)
                else durations.firstOrNull()?.value ?: draft.duration
                price = draft.price
                remainCount = draft.remainCount
                allowRequestDiscount = draft.allowRequestDiscount
                buyNowPrice = draft.buyNowPrice
                beginDate = draft.beginDate
                reservePrice = draft.reservePrice
                startPrice = draft.startPrice
                itemType = draft.itemType
                // A sorted copy; the draft's own price order is unchanged.
                prices = draft.prices.sortedWith(SubmitViewModelDefaultPriceFirstComparator())
                properties = draft.properties
            }
        }

    val shippingMethod: SubmitShippingMethodEntity
        get() = SubmitShippingMethodEntity().apply {
            // Everything, catId included, is copied only when a draft exists; otherwise the
            // entity's defaults stand.
            draftLiveData.value?.let { draft ->
                catId = this@SubmitViewModel.catId
                internalPostPrice = draft.internalPostPrice
                externalPostPrice = draft.externalPostPrice
                weight = draft.weight
                isWeightEditable = draft.isWeightEditable
                shippingPaymentType = draft.postPaymentType
                isShippingFreeForCitizen = draft.isFreeShippingForCitizen
            }
        }

    /** Shipping rows appear only once a weight is set. */
    val shippingData: List<FormListValueModel>
        get() {
            val list = ArrayList<FormListValueModel>()
            val draft = draftLiveData.value ?: return list
            // A weight of 0 hides the whole section, the payment rows included.
            if (draft.weight == 0) return list
            // The weight is stored as an Int and formatted through WeightUtility as a float.
            list.add(FormListValueModel(getString(R.string.weight), WeightUtility.getReadableWeight(draft.weight.toFloat())))
            // Any other payment type adds nothing after the weight row.
            when (draft.postPaymentType) {
                POST_PAYMENT_TYPE_BY_PURCHASER -> {
                    list.add(
                        FormListValueModel(
                            getString(R.string.shipping_price_in_my_town),
                            if (draft.isFreeShippingForCitizen) getString(R.string.free) else toman(draft.internalPostPrice)
                        )
                    )
                    list.add(FormListValueModel(getString(R.string.shipping_price_in_other_town), toman(draft.externalPostPrice)))
                }
                POST_PAYMENT_TYPE_FREE -> list.add(FormListValueModel(getString(R.string.shipping_price), getString(R.string.free)))
                POST_PAYMENT_TYPE_PASKERAYE -> list.add(FormListValueModel(getString(R.string.shipping_price), getString(R.string.paskeraye)))
            }
            return list
        }

    /**
     * The selling rows of the form. An auction shows its duration, start time and base price; a
     * fixed price shows its duration only when it is one of the given durations, then its prices.
     */
    fun getSellData(durations: List<DurationEntity>): List<FormListValueModel> {
        val list = ArrayList<FormListValueModel>()
        // With no draft the list stays empty.
        val draft = draftLiveData.value ?: return list
        // Any sellType other than "auction" is shown as a fixed price.
        val isAuction = draft.sellType == "auction"
        list.add(
            FormListValueModel(
                getString(R.string.sell_method),
                getString(if (isAuction) R.string.auction else R.string.fix_price)
            )
        )
        // e.g. a fixed price of 10 days when 3 and 7 are offered shows no term row; an auction
        // shows any positive duration.
        if (draft.duration > 0 && (isAuction || durations.any { it.value == draft.duration })) {
            list.add(FormListValueModel(getString(R.string.term), "${draft.duration} ${getString(R.string.day)}"))
        }
        // Empty pieces are dropped, so a value with nothing on one side of the T, or with no T,
        // gives fewer than two parts and no start row.
        val beginDate = draft.beginDate.split("T").filter { it.isNotEmpty() }
        if (isAuction && beginDate.size == 2) {
            list.add(FormListValueModel(getString(R.string.start_time), "${beginDate[0]} ساعت: ${beginDate[1]}"))
        }
        if (isAuction) {
            // The base price is startPrice; auctions skip the variant and count rows.
            list.add(FormListValueModel(getString(R.string.base_price), toman(draft.startPrice)))
        } else if (draft.hasProperty) {
            // Priced variants from the highest price to the lowest.
            draft.prices.sortedByDescending { it.price ?: 0 }.forEach { price ->
                val properties = ArrayList<FormListValueModel.FormListPropertyModel>()
                // A missing count shows 0 and a missing price shows 0 toman; colour, size and
                // guaranty rows appear only when set.
                properties.add(FormListValueModel.FormListPropertyModel(getString(R.string.count_label), "${price.countOfItem ?: 0}"))
                if (!price.colorTitle.isNullOrEmpty())
                    properties.add(FormListValueModel.FormListPropertyModel(getString(R.string.color_label), price.colorTitle))
                if (!price.sizeTitle.isNullOrEmpty())
                    properties.add(FormListValueModel.FormListPropertyModel(getString(R.string.size_label), price.sizeTitle))
                if (!price.guarantyTitle.isNullOrEmpty())
                    properties.add(FormListValueModel.FormListPropertyModel(getString(R.string.guaranty_label), price.guarantyTitle))
                list.add(FormListValueModel(getString(R.string.price), toman(price.price ?: 0), properties))
            }
            // The total row needs at least two variants.
            if (draft.prices.size > 1)
                list.add(FormListValueModel(getString(R.string.total_number), "${draft.remainCount} عدد"))
            if (draft.allowRequestDiscount)
                list.add(FormListValueModel(getString(R.string.is_allow_best_offer), getString(R.string.yes)))
        } else {
            // Zero means unset, so a zero price or count is left out.
            if (draft.price != 0) list.add(FormListValueModel(getString(R.string.price), toman(draft.price)))
            if (draft.remainCount != 0) list.add(FormListValueModel(getString(R.string.count), "${draft.remainCount} عدد"))
        }
        // Both rows are added for auction and fixed price alike, when non-zero.
        if (draft.buyNowPrice != 0) list.add(FormListValueModel(getString(R.string.buy_now_label), toman(draft.buyNowPrice)))
        if (draft.reservePrice != 0) list.add(FormListValueModel(getString(R.string.reserve_price_label), toman(draft.reservePrice)))
        return list
    }

    private fun getString(id: Int): String = resources.getString(id)

    /**
     * Formats through toCurrency and appends the toman label after a space.
     */
    private fun toman(price: Int): String = "${price.toCurrency()} ${getString(R.string.toman)}"
    // endregion

    // region Edits of the draft
    fun addLink(newLink: String) {
        // The draft is changed in place and draftLiveData is not set again, so observers are not
        // told; the link shows when the links list is next read.
        draftLiveData.value?.let { it.links = it.links + newLink }
    }

    fun updateTitle(title: String) {
        // Like addLink, no notification follows, and with no draft the title is dropped.
        draftLiveData.value?.title = title
    }

    /** The short description is kept in itemDetail. */
    fun updateShortDesc(shortDesc: String) {
        draftLiveData.value?.itemDetail = shortDesc
    }

    /** The content of a virtual product is kept in fileName. */
    fun updateContent(content: String) {
        draftLiveData.value?.fileName = content
    }

    fun updateFileFormat(fileFormat: String) {
        // Setting the same object again is what notifies observers of the change.
        draftLiveData.value?.let { it.fileFormat = fileFormat; draftLiveData.value = it }
    }

    fun updateOriginality(isFake: Boolean) {
        draftLiveData.value?.let { it.isFake = isFake; draftLiveData.value = it }
    }

    fun updateStatus(status: ProductStatusEntity) {
        draftLiveData.value?.let {
            // Both title and code are kept; isBarcodeRequired reads the title.
            it.status = status.title
            it.statusId = status.status
            draftLiveData.value = it
        }
    }

    /** -100 means "no private buyer". */
    fun updatePrivateProduct(userId: Long, username: String) {
        draftLiveData.value?.let { draft ->
            draft.privateItemUserId = if (userId == -100L) 0 else userId
            draft.privateItemUsername = if (userId == -100L) "" else username
            // postValue, unlike the updates around it, which set value directly; the object is
            // already changed, and only the notification is deferred.
            draftLiveData.postValue(draft)
        }
    }

    fun updateAttributes(attributes: List<DraftEntity.Attribute>) {
        draftLiveData.value?.let { it.attributes = attributes; draftLiveData.value = it }
    }

    fun updateDesc(desc: String) {
        draftLiveData.value?.let { it.desc = desc; draftLiveData.value = it }
    }

    fun updateSellMethod(sellMethod: SubmitSellingMethodEntity) {
        // Copies every selling field except itemId, itemType and properties, which sellingMethod
        // reads out but this never writes back.
        draftLiveData.value?.let { draft ->
            draft.sellType = sellMethod.sellType
            draft.duration = sellMethod.duration
            draft.prices = sellMethod.prices
            draft.price = sellMethod.price
            draft.remainCount = sellMethod.remainCount
            draft.allowRequestDiscount = sellMethod.allowRequestDiscount
            draft.startPrice = sellMethod.startPrice
            draft.beginDate = sellMethod.beginDate
            draft.buyNowPrice = sellMethod.buyNowPrice
            draft.reservePrice = sellMethod.reservePrice
            draftLiveData.value = draft
        }
    }

    fun updateShippingMethod(shippingMethod: SubmitShippingMethodEntity) {
        // catId and isWeightEditable, which shippingMethod fills, are not written back here.
        draftLiveData.value?.let { draft ->
            draft.internalPostPrice = shippingMethod.internalPostPrice
            draft.externalPostPrice = shippingMethod.externalPostPrice
            draft.postPaymentType = shippingMethod.shippingPaymentType
            draft.isFreeShippingForCitizen = shippingMethod.isShippingFreeForCitizen
            draft.weight = shippingMethod.weight
            draftLiveData.value = draft
        }
    }
    // endregion
}
