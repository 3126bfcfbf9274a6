/*
 * Holds the state of a product-submission flow: the item draft being edited, its photo list, and
 * the category attributes and selling durations that come back with it. It also turns that state
 * into rows for form screens. Each server call is forwarded to SubmitProductRepo, and its outcome
 * is published in a private ResponseMutableLiveData exposed through a read-only ResponseLiveData.
 * The draft reaches draftLiveData only through the two sources watched in init: a successful
 * fetchDraft, or a successful resumeItem or createDraftFromReadyToSell. Until one of them arrives,
 * every getter and update method works on nothing and returns empty or default results.
 */
package ir.zentevia.app.viewModel.submitProduct

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import ir.zentevia.app.Application
import ir.zentevia.app.R
import ir.zentevia.app.liveData.ResponseLiveData
import ir.zentevia.app.liveData.ResponseMutableLiveData
import ir.zentevia.app.model.SubmitPhotoModel
import ir.zentevia.app.model.SubmitSellingMethodModel
import ir.zentevia.app.model.SubmitShippingMethodModel
import ir.zentevia.app.model.body.CreateDraftFromReadyToSellBody
import ir.zentevia.app.model.body.RemovePhotoBody
import ir.zentevia.app.model.body.SavePriceBody
import ir.zentevia.app.model.body.UploadItemPhotoBody
import ir.zentevia.app.model.body.ValidateBarcodeBody
import ir.zentevia.app.model.response.AccountExistResponse
import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.BodyCommission
import ir.zentevia.app.model.response.CommissionResponse
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.DurationResponse
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.model.response.ProductStatusResponse
import ir.zentevia.app.model.response.RegisterToDraftResponse
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.ResponseWrapper
import ir.zentevia.app.model.response.SellMethodPricesResponse
import ir.zentevia.app.model.response.SubmitItemResponse
import ir.zentevia.app.model.response.ValidateBarcodeResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse
import ir.zentevia.app.model.wrapper.submitProduct.CreateNewItemWrapper
import ir.zentevia.app.model.wrapper.submitProduct.ResumeItemWrapper
import ir.zentevia.app.repository.submitProduct.SubmitProductRepo
import ir.zentevia.app.utility.WeightUtility
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.view.customView.formListView.FormListValueModel
import ir.zentevia.app.viewModel.BaseAndroidViewModel
import ir.zentevia.esamviewslibrary.j.PersianDateConverter
import ir.zentevia.views.utility.TextUtility

import java.util.ArrayList

/**
 * repo is the source of every server call, and application supplies the string resources used for
 * row titles and values.
 */
class SubmitProductVM(application: Application, repo: SubmitProductRepo) :
    BaseAndroidViewModel<SubmitProductRepo>(application, repo) {

    /**
     * Filled only by createNewItem, which subscribes by hand so it can store the new item id,
     * attributes and durations before it publishes success.
     */
    private val _createNewItem: ResponseMutableLiveData<CreateNewItemWrapper> =
        ResponseMutableLiveData()
    val createNewItem = _createNewItem as ResponseLiveData<CreateNewItemWrapper>

    /**
     * Fed by both resumeItem and createDraftFromReadyToSell, so a success from either goes through
     * the same init observer and becomes the current draft.
     */
    private val _resumeItem: ResponseMutableLiveData<ResumeItemWrapper> =
        ResponseMutableLiveData()
    val resumeItem = _resumeItem as ResponseLiveData<ResumeItemWrapper>

    private val _submitItem: ResponseMutableLiveData<BaseAPIResponse<SubmitItemResponse>> =
        ResponseMutableLiveData()
    val submitItem = _submitItem as ResponseLiveData<BaseAPIResponse<SubmitItemResponse>>

    private val _userExists: ResponseMutableLiveData<BaseAPIResponse<AccountExistResponse>> =
        ResponseMutableLiveData()
    val userExists = _userExists as ResponseLiveData<BaseAPIResponse<AccountExistResponse>>

    /**
     * A successful result is forwarded to draftLiveData by the observer in init, which also copies
     * the item type from it.
     */
    private val _fetchDraft: ResponseMutableLiveData<BaseAPIResponse<DraftResponse>> =
        ResponseMutableLiveData()
    val fetchDraft = _fetchDraft as ResponseLiveData<BaseAPIResponse<DraftResponse>>


    private val _saveItem: ResponseMutableLiveData<BaseAPIResponse<RegisterToDraftResponse>> =
        ResponseMutableLiveData()
    val saveItem = _saveItem as ResponseLiveData<BaseAPIResponse<RegisterToDraftResponse>>

    private val _chargeOfAccount: ResponseMutableLiveData<BaseAPIResponse<AllAmountResponse>> =
        ResponseMutableLiveData()
    val chargeOfAccount = _chargeOfAccount as ResponseLiveData<BaseAPIResponse<AllAmountResponse>>

    private val _uploadPhoto: ResponseMutableLiveData<BaseAPIResponse<List<String>>> =
        ResponseMutableLiveData()
    val uploadPhoto = _uploadPhoto as ResponseLiveData<BaseAPIResponse<List<String>>>

    /**
     * The server-side photo removal result is typed as a plain Int, unlike the other results,
     * which are wrapped in BaseAPIResponse.
     */
    private val _removePhoto: ResponseMutableLiveData<Int> =
        ResponseMutableLiveData()
    val removePhoto = _removePhoto as ResponseLiveData<Int>

    private val _productStatuses: ResponseMutableLiveData<BaseAPIResponse<List<ProductStatusResponse>>> =
        ResponseMutableLiveData()
    val productStatuses =
        _productStatuses as ResponseLiveData<BaseAPIResponse<List<ProductStatusResponse>>>

    /**
     * This result and the one below come from the same repository request,
     * calculateCommissionToConfirm; only the live data they publish to differs.
     */
    private val _calculateCommissionToConfirm: ResponseMutableLiveData<BaseAPIResponse<CommissionResponse>> =
        ResponseMutableLiveData()
    val calculateCommissionToConfirm =
        _calculateCommissionToConfirm as ResponseLiveData<BaseAPIResponse<CommissionResponse>>

    private val _calculateCommission: ResponseMutableLiveData<BaseAPIResponse<CommissionResponse>> =
        ResponseMutableLiveData()
    val calculateCommission =
        _calculateCommission as ResponseLiveData<BaseAPIResponse<CommissionResponse>>

    private val _validateBarcode: ResponseMutableLiveData<BaseAPIResponse<ValidateBarcodeResponse>> =
        ResponseMutableLiveData()
    val validateBarcode =
        _validateBarcode as ResponseLiveData<BaseAPIResponse<ValidateBarcodeResponse>>

    /**
     * removePrice and setPriceAsDefault expose their result with a star projection, so observers
     * get no typed data from it.
     */
    private val _removePrice: ResponseMutableLiveData<BaseAPIResponse<Any?>> =
        ResponseMutableLiveData()
    val removePrice =
        _removePrice as ResponseLiveData<BaseAPIResponse<*>>

    private val _fetchPrices: ResponseMutableLiveData<BaseAPIResponse<List<SellMethodPricesResponse>>> =
        ResponseMutableLiveData()
    val fetchPrices =
        _fetchPrices as ResponseLiveData<BaseAPIResponse<List<SellMethodPricesResponse>>>

    private val _setPriceAsDefault: ResponseMutableLiveData<BaseAPIResponse<Any?>> =
        ResponseMutableLiveData()
    val setPriceAsDefault =
        _setPriceAsDefault as ResponseLiveData<BaseAPIResponse<*>>

    private val _savePrice: ResponseMutableLiveData<BaseAPIResponse<List<SellMethodPricesResponse>>> =
        ResponseMutableLiveData()
    val savePrice =
        _savePrice as ResponseLiveData<BaseAPIResponse<List<SellMethodPricesResponse>>>

    /**
     * Local photo list, read through photos; at most one entry is meant to carry isMain, and the
     * first photo added takes it.
     */
    private val _photos: MutableLiveData<List<SubmitPhotoModel>> =
        MutableLiveData()

    /**
     * Category code, replaced from the draft when resumeItem succeeds.
     */
    var catCode: Long = 0
    /**
     * -100 marks an item id that is not yet known; createNewItem and a successful resumeItem
     * replace it.
     */
    var itemId: Long = -100
    /**
     * Set from the draft by both init observers.
     */
    var itemType: Int = 0
    var mode: String = "add"
    /**
     * originalId, statusId and reservationPrice start at the same -100 marker, and nothing in this
     * class changes them.
     */
    var originalId: Long = -100
    var catId: Long = 0
    var statusId: Int = -100
    var populatePhotosFromDraft: Boolean = true

    /**
     * The draft being edited. Several update methods below reassign the same object to it only to
     * make its observers run again.
     */
    val draftLiveData = MediatorLiveData<DraftResponse>()
    /**
     * Every attribute the category offers, from createNewItem or resumeItem; getAttributes merges
     * it with the values chosen in the draft.
     */
    var allAttributes: List<FilterAttributeResponse> = emptyList()
    /**
     * Selling durations offered for the category; getSellingMethod reads its first entry as the
     * fixed-price duration.
     */
    var durations: List<DurationResponse> = emptyList()
    var reservationPrice: Int = -100
    var photos: LiveData<List<SubmitPhotoModel>> = _photos


    init {

        // Loading and error results are ignored here. On success, both the response and its data
        // must be non-null, and the draft replaces the current one.
        draftLiveData.addSource(
            fetchDraft,
            object : Observer<ResponseWrapper<BaseAPIResponse<DraftResponse>>> {
                override fun onChanged(t: ResponseWrapper<BaseAPIResponse<DraftResponse>>) {
                    if (t.status == ResponseStatus.SUCCESS) {
                        t.apiResponse!!.data!!.let { data ->
                            itemType = data.itemType
                            draftLiveData.value = data
                        }
                    }

                }
            })
        // The category, item id, item type, attributes and durations are set before the draft is
        // published. Observers of draftLiveData run during that assignment, so they already see
        // the new fields.
        draftLiveData.addSource(
            resumeItem,
            object : Observer<ResponseWrapper<ResumeItemWrapper>> {
                override fun onChanged(t: ResponseWrapper<ResumeItemWrapper>) {
                    if (t.status == ResponseStatus.SUCCESS) {
                        t.apiResponse!!.let { data ->
                            catCode = data.draft.categoryCode
                            catId = data.draft.itemCategoryId
                            itemId = data.draft.itemId
                            itemType = data.draft.itemType
                            allAttributes = data.attributes
                            durations = data.durations
                            draftLiveData.value = data.draft
                        }
                    }
                }
            })


    }

    /**
     * Appends to the draft's link list in place without republishing the draft; nothing happens
     * when no draft is loaded or links is null.
     */
    fun addLink(newLink: String) {
        draftLiveData.value?.links?.add(newLink)
    }

    /**
     * The first photo in an absent or empty list becomes the main one, and later photos are added
     * as non-main. A copied list is published, and setValue means this must run on the main
     * thread.
     */
    fun addPhoto(photoUrl: String) {
        if (_photos.value == null) {
            _photos.value = mutableListOf(SubmitPhotoModel(photoUrl, true))
        } else {
            val oldValue = _photos.value!!.toMutableList()
            if (oldValue.isEmpty()) {
                oldValue.add(SubmitPhotoModel(photoUrl, true))
            } else
                oldValue.add(SubmitPhotoModel(photoUrl, false))
            _photos.value = oldValue
        }
    }

    /**
     * Replaces the whole list and marks only index 0 as main, so [a, b, c] gives a main and b, c
     * not main. postValue publishes later on the main thread, so _photos.value can still hold the
     * old list right after this call.
     */
    fun addPhotos(photosUrl: List<String>) {
        _photos.postValue(photosUrl.mapIndexed { index, s ->
            SubmitPhotoModel(s, index == 0)
        })
    }

    /**
     * Publishes to _calculateCommission while sending the repository's
     * calculateCommissionToConfirm request, the same one the next method sends.
     */
    fun calculateCommission(body: BodyCommission) {
        convertObservableToLiveData(repo.calculateCommissionToConfirm(body), _calculateCommission)
    }

    fun calculateCommissionToConfirm(body: BodyCommission) {
        convertObservableToLiveData(
            repo.calculateCommissionToConfirm(body),
            _calculateCommissionToConfirm
        )
    }

    /**
     * Clears the flag on the last photo marked main, then marks the given index, which must lie
     * inside the list or the indexing throws. The photo objects change in place, and the same list
     * is reassigned to notify observers. With photo 0 main, changeMainPhoto(2) leaves only photo 2
     * main.
     */
    fun changeMainPhoto(index: Int) {
        photos.value?.let { photos ->
            photos.lastOrNull {
                it.isMain
            }?.let {
                it.isMain = false
            }
            photos[index].isMain = true
            _photos.value = photos
        }
    }

    /**
     * The account balance result lands in chargeOfAccount.
     */
    fun chargeOfAccount() {
        convertObservableToLiveData(repo.chargeOfAccount(), _chargeOfAccount)
    }

    fun createDraftFromReadyToSell(body: CreateDraftFromReadyToSellBody) {
        convertObservableToLiveData(repo.createDraftFromReadyToSell(body), _resumeItem)
    }

    /**
     * The catCode and catId parameters shadow the fields with the same names; they are only sent
     * to the repository, and the fields keep their values.
     */
    fun createNewItem(
        catCode: Long,
        catId: Long,
        registerToDraftBody: HashMap<String, Any>
    ) {
        // The request is subscribed on the io scheduler, and loading is signalled as soon as the
        // subscription starts.
        val single = repo.createNewItem(
            catCode,
            catId,
            registerToDraftBody
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSubscribe {
                _createNewItem.loading()
            }.validate()

        // Only onNext and onError publish anything; completion adds nothing because success is
        // already sent with the value.
        val observer = object : io.reactivex.observers.DisposableObserver<CreateNewItemWrapper>() {
            override fun onNext(t: CreateNewItemWrapper) {
                // These fields are set before success is published, so observers of createNewItem
                // can read the new item id, attributes and durations from the view model.
                itemId = t.registerToDraft.itemId
                allAttributes = t.attributes
                durations = t.durations
                _createNewItem.success(t)
            }

            override fun onError(e: Throwable) {
                _createNewItem.error(createError(e))
            }

            override fun onComplete() {
            }

        }
        // The observer is also kept in the view model's disposable container alongside the other
        // subscriptions.
        single.subscribe(observer)
        disposable.add(observer)

    }

    fun fetchDraft(draftId: Long) {
        convertObservableToLiveData(repo.fetchDraft(draftId), _fetchDraft)
    }
    /**
     * The sell-method prices of the given item land in fetchPrices.
     */
    fun fetchPrices(itemId: Long) {
        convertObservableToLiveData(repo.fetchPrices(itemId), _fetchPrices)
    }

    /**
     * Returns one entry per category attribute, ordered by orderIndex, and fills in the draft's
     * chosen value wherever the draft has the same attribute id. Draft attributes missing from
     * allAttributes are left out, and the list is empty with no draft. Attributes A (order 2, has
     * a draft value) and B (order 1) give [B without value, A with value].
     */
    fun getAttributes(): List<DraftResponse.Attribute> {
        val myAttributes = ArrayList<DraftResponse.Attribute>()
        draftLiveData.value?.let { draft ->
            allAttributes.sortedBy {
                it.orderIndex
            }.forEach { attribute ->
                val myAttribute = DraftResponse.Attribute().apply {
                    attributeId = attribute.id
                    attributeTitle = attribute.title
                    this.isMandatory = attribute.isMandatory
                    draft.attributes?.firstOrNull {
                        it.attributeId == attribute.id
                    }?.let {
                        attributeValueId = it.attributeValueId
                        attributeValueTitle = it.attributeValueTitle
                    }
                }
                myAttributes.add(myAttribute)
            }
        }
        return myAttributes
    }

    /**
     * Builds one row per link, titled with a fixed label and the link's 1-based position, so the
     * third link gets the number 3.
     */
    fun getLinks(): List<FormListValueModel> {
        val formListValueModels = ArrayList<FormListValueModel>()
        draftLiveData.value?.let { draft ->
            draft.links.mapIndexed { index, s ->
                formListValueModels.add(
                    FormListValueModel(
                        title = "لینک ${index + 1}",
                        value = s
                    )
                )
            }
        }
        return formListValueModels
    }

    /**
     * Only attributes with a value title become rows. When a draft is loaded, draft.attributes
     * must be non-null, and attributeTitle must be set wherever a value title is.
     */
    fun getSelectedAttributes(): List<FormListValueModel> {
        val formListValueModels = ArrayList<FormListValueModel>()
        draftLiveData.value?.let { draft ->
            draft.attributes!!.forEach { attribute ->
                if (attribute.attributeValueTitle != null) {
                    FormListValueModel(
                        title = attribute.attributeTitle!!,
                        value = attribute.attributeValueTitle!!
                    ).let {
                        formListValueModels.add(it)
                    }
                }
            }
        }
        return formListValueModels
    }

    /**
     * Builds the sell summary rows in a fixed order: sell method, term, start time, price rows,
     * then buy-now and reserve prices. The durations argument is used only to check a fixed-price
     * duration, not the durations field.
     */
    fun getSellData(durations: List<DurationResponse>): List<FormListValueModel> {
        val formListValueModels = ArrayList<FormListValueModel>()
        draftLiveData.value?.let { draft ->
            val isAuction = draft.sellType == "auction"
            // An auction shows its starting price, and a fixed sale shows its price.
            val price: Int = if (isAuction) draft.startPrice else draft.price

            var duration: Int
            if (isAuction) {
                duration = draft.duration
            } else {
                // incase not found set duration to -100 to not show on ui
                duration = -100
                // With durations 7 and 14, a draft duration of 10 keeps -100 and shows no term
                // row, while a draft duration of 14 keeps 14.
                durations.forEach {
                    if (it.value == draft.duration) {
                        duration = draft.duration
                    }
                }
            }

            // The begin date is split on "T". The part before it is made Persian date text, and the
            // part after it is shown as the hour. A value with nothing after "T" throws when
            // beginDate[1] is read.
            val date = if (isAuction && draft.beginDate.isNotNullOrEmpty()) {
                val beginDate = draft.beginDate!!.split("T".toRegex())
                    .dropLastWhile { it.isEmpty() }.toTypedArray()
                PersianDateConverter().fromGregorian(beginDate[0]).toPersianText() + " ساعت: ${beginDate[1]}"
            } else {
                ""
            }

            formListValueModels.add(
                FormListValueModel(
                    title = application.getString(R.string.sell_method),
                    value = if (isAuction) application.getString(R.string.auction) else application.getString(
                        R.string.fix_price
                    )
                )
            )

            // Auctions show any positive duration; fixed sales show only a duration matched in the
            // list. The row prints draft.duration, which equals duration whenever the row appears.
            if (duration != -100 && duration > 0) {
                formListValueModels.add(
                    FormListValueModel(
                        title = application.getString(R.string.term),
                        value = "${draft.duration} ${application.getString(R.string.day)}"
                    )
                )
            }

            // date is empty for fixed sales and for auctions without a begin date, so only
            // auctions that have one get a start-time row.
            if (date.isNotEmpty()) {
                formListValueModels.add(
                    FormListValueModel(
                        title = application.getString(R.string.start_time),
                        value = date
                    )
                )
            }
            // The auction branch shows only the formatted base price; counts, variants and the
            // best-offer flag belong to fixed sales.
            if (isAuction) {
                formListValueModels.add(
                    FormListValueModel(
                        title = application.getString(R.string.base_price),
                        value = "${TextUtility.formatPrice(price)}  ${application.getString(R.string.toman)}"
                    )
                )
            } else {
                // With properties, there is one price row per variant, highest price first. Each
                // row carries its count and any non-empty color, size and guaranty as properties.
                if (draft.hasProperty) {
                    draft.prices?.let { prices ->
                        prices.sortedByDescending { it.price }.forEach { price ->
                            val propertiesList =
                                ArrayList<FormListValueModel.FormListPropertyModel>()
                            propertiesList.add(
                                FormListValueModel.FormListPropertyModel(
                                    title = application.getString(R.string.count_label),
                                    value = price.countOfItem.toString()
                                )
                            )
                            if (price.colorTitle.isNotNullOrEmpty())
                                propertiesList.add(
                                    FormListValueModel.FormListPropertyModel(
                                        title = application.getString(R.string.color_label),
                                        value = price.colorTitle!!
                                    )
                                )
                            if (price.sizeTitle.isNotNullOrEmpty())
                                propertiesList.add(
                                    FormListValueModel.FormListPropertyModel(
                                        title = application.getString(R.string.size_label),
                                        value = price.sizeTitle!!
                                    )
                                )
                            if (price.guarantyTitle.isNotNullOrEmpty())
                                propertiesList.add(
                                    FormListValueModel.FormListPropertyModel(
                                        title = application.getString(R.string.guaranty_label),
                                        value = price.guarantyTitle!!
                                    )
                                )
                            formListValueModels.add(
                                FormListValueModel(
                                    title = application.getString(R.string.price),
                                    value = "${TextUtility.formatPrice(price.price)}  ${
                                        application.getString(
                                            R.string.toman
                                        )
                                    }",
                                    properties = propertiesList
                                )
                            )
                        }
                        // The total count row appears only when there is more than one variant,
                        // and the best-offer row appears only in this property branch.
                        if (prices.size > 1) {
                            formListValueModels.add(
                                FormListValueModel(
                                    title = application.getString(R.string.total_number),
                                    value = "${draft.remainCount} عدد"
                                )
                            )
                        }
                        if (draft.allowRequestDiscount) {
                            formListValueModels.add(
                                FormListValueModel(
                                    title = application.getString(R.string.is_allow_best_offer),
                                    value = application.getString(R.string.yes)
                                )
                            )
                        }
                    }

                } else {
                    // Without properties, a zero price or count hides its row; this price is
                    // printed as the raw number, not through TextUtility.formatPrice.
                    if (draft.price != 0)
                        formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(R.string.price),
                                value = draft.price.toString()
                            )
                        )
                    if (draft.remainCount != 0)
                        formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(R.string.count),
                                value = "${draft.remainCount} عدد"
                            )
                        )
                }
            }
            // Buy-now and reserve rows are added for both sell types whenever the value is
            // nonzero.
            if (draft.buyNowPrice != 0)
                formListValueModels.add(
                    FormListValueModel(
                        title = application.getString(R.string.buy_now_label),
                        value = "${TextUtility.formatPrice(draft.buyNowPrice)} تومان"
                    )
                )
            if (draft.reservePrice != 0)
                formListValueModels.add(
                    FormListValueModel(
                        title = application.getString(R.string.reserve_price_label),
                        value = "${TextUtility.formatPrice(draft.reservePrice)} تومان"
                    )
                )


        }
        return formListValueModels
    }

    /**
     * Collects the draft's sell settings into a model for the selling-method form; with no draft
     * loaded, the model keeps its defaults.
     */
    fun getSellingMethod(): SubmitSellingMethodModel {
        return SubmitSellingMethodModel().apply {
            draftLiveData.value?.let { draft ->
                val sellType = if (draft.sellType == "auction") "auction" else "fixprice"
                // durations must not be empty even for auctions, because its first entry is read
                // before the sell type is checked.
                val duration = durations[0].value
                // An auction keeps its own duration, with 0 raised to 1; a fixed sale always gets
                // the first offered duration and ignores draft.duration. An auction with duration
                // 0 gives 1, and a fixed sale with durations [7, 14] gives 7.
                val finalDuration = if (sellType == "auction") {
                    if (draft.duration == 0) 1 else draft.duration
                } else {
                    duration
                }
                itemId = draft.itemId
                this.sellType = sellType
                this.duration = finalDuration
                price = draft.price
                remainCount = draft.remainCount
                allowRequestDiscount = draft.allowRequestDiscount
                buyNowPrice = draft.buyNowPrice
                beginDate = draft.beginDate
                reservePrice = draft.reservePrice
                startPrice = draft.startPrice
                itemType = draft.itemType
                prices = draft.prices
                properties = draft.properties
            }
        }
    }

    /**
     * Rows appear only when the draft has a nonzero weight. postPaymentType then picks the rows: 1
     * gives in-town (free or internalPostPrice) and out-of-town prices, 2 gives free, and 3 gives
     * the paskeraye string. Any other value adds only the weight row.
     */
    fun getShippingData(): List<FormListValueModel> {
        val formListValueModels = ArrayList<FormListValueModel>()
        draftLiveData.value?.let { draft ->

            if (draft.weight != 0) {
                formListValueModels.add(
                    FormListValueModel(
                        title = application.getString(R.string.weight),
                        value = WeightUtility.getReadableWeight(draft.weight.toFloat())
                    )
                )
                when (draft.postPaymentType) {
                    1 -> {
                        if (draft.isFreeShippingForCitizen) formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(
                                    R.string.shipping_price_in_my_town
                                ),
                                value = application.getString(
                                    R.string.free
                                )
                            )
                        )
                        else formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(R.string.shipping_price_in_my_town),
                                value = TextUtility.formatPrice(draft.internalPostPrice) + " تومان"
                            )
                        )
                        formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(R.string.shipping_price_in_other_town),
                                value = TextUtility.formatPrice(draft.externalPostPrice) + " تومان"
                            )
                        )
                    }

                    2 -> {
                        formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(R.string.shipping_price),
                                value = application.getString(R.string.free)
                            )
                        )
                    }

                    3 -> {
                        formListValueModels.add(
                            FormListValueModel(
                                title = application.getString(R.string.shipping_price),
                                value = application.getString(R.string.paskeraye)
                            )
                        )
                    }
                }
            }
        }
        return formListValueModels
    }

    /**
     * catId comes from this view model, not from the draft; with no draft loaded, catId and every
     * other field keep the model's defaults.
     */
    fun getShippingMethod(): SubmitShippingMethodModel {
        return SubmitShippingMethodModel().apply {
            draftLiveData.value?.let { draft ->
                catId = this@SubmitProductVM.catId
                internalPostPrice = draft.internalPostPrice
                externalPostPrice = draft.externalPostPrice
                weight = draft.weight
                isWeightEditable = draft.isWeightEditable
                shippingPaymentType = draft.postPaymentType
                isShippingFreeForCitizen = draft.isFreeShippingForCitizen
            }
        }
    }

    // A barcode is only required for products in one of the two "new" statuses
    fun isBarcodeRequired(): Boolean {
        // && stops before the status is read when the draft or its flag is missing, and a null
        // status matches neither string.
        return draftLiveData.value?.isBarcodeRequired == true && draftLiveData.value?.status.let {
            it == "نو (آکبند)" || it == "نو (غیر آکبند)"
        }
    }

    /**
     * The statuses offered for the given item land in productStatuses.
     */
    fun productStatuses(itemId: Long) {
        convertObservableToLiveData(repo.productStatuses(itemId), _productStatuses)
    }

    /**
     * Empties the link list in place without republishing the draft.
     */
    fun removeLinks() {
        draftLiveData.value?.links?.clear()
    }

    /**
     * An index at or past the end is ignored, and a negative one throws. The current list is cast
     * to MutableList, changed in place and then republished.
     */
    fun removePhoto(index: Int) {
        val items = _photos.value
        if (items != null) {
            if (index < items.size)
                (items as MutableList<SubmitPhotoModel>).apply {
                    removeAt(index)
                }.let { photos ->
                    _photos.value = photos
                }
        }
    }

    /**
     * Removes the photo on the server only; the local list in _photos is not touched by this
     * overload.
     */
    fun removePhoto(body: RemovePhotoBody) {
        convertObservableToLiveData(repo.removePhoto(body), _removePhoto)
    }

    fun removePrice(priceId: Long) {
        convertObservableToLiveData(repo.removePrice(priceId), _removePrice)
    }

    /**
     * The catCode and itemId parameters are only sent to the repository; the fields are updated
     * later by the init observer when the call succeeds.
     */
    fun resumeItem(catCode: Long, itemId: Long) {
        convertObservableToLiveData(repo.resumeItem(catCode, itemId), _resumeItem)
    }

    fun saveItem(body: HashMap<String, Any>) {
        convertObservableToLiveData(repo.saveItem(body), _saveItem)
    }

    fun savePrice(body: SavePriceBody) {
        convertObservableToLiveData(repo.savePrice(body), _savePrice)
    }

    fun setPriceAsDefault(priceId: Long) {
        convertObservableToLiveData(repo.setPriceAsDefault(priceId), _setPriceAsDefault)
    }

    /**
     * The itemId argument is passed on as given, not taken from the itemId field.
     */
    fun submitItem(body: HashMap<String, Any>, itemId: Long) {
        convertObservableToLiveData(repo.submitItem(body, itemId), _submitItem)
    }

    /**
     * Replaces the attribute list and republishes the draft so that observers run again.
     */
    fun updateAttributes(attributes: MutableList<DraftResponse.Attribute>) {
        draftLiveData.value?.let { draft ->
            draft.attributes = attributes
            draftLiveData.value = draft
        }
    }

    /**
     * The single-field setters from here on (content into fileName, file format, originality,
     * short description into itemDetail, status, title) change the draft without republishing, so
     * draftLiveData observers are not notified.
     */
    fun updateContent(content: String) {
        draftLiveData.value?.fileName = content
    }

    fun updateDesc(desc: String) {
        draftLiveData.value?.let { draft ->
            draft.desc = desc
            draftLiveData.value = draft
        }
    }

    fun updateFileFormat(fileFormat: String) {
        draftLiveData.value?.fileFormat = fileFormat
    }

    fun updateOriginality(isFake: Boolean) {
        draftLiveData.value?.isFake = isFake
    }

    /**
     * Passing -100L as userId clears the private buyer by storing 0 and an empty username; any
     * other id is stored with the given username.
     */
    fun updatePrivateProduct(userId: Long, username: String) {
        draftLiveData.value?.let { draft ->
            if (userId == -100L) {
                draft.privateItemUserId = 0
                draft.privateItemUsername = ""
            } else {
                draft.privateItemUserId = userId
                draft.privateItemUsername = username
            }
            draftLiveData.value = draft
        }
    }

    /**
     * Copies the sell fields back from the form model; itemId, itemType and properties, which
     * getSellingMethod fills, are not written back.
     */
    fun updateSellMethod(sellMethod: SubmitSellingMethodModel) {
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

    /**
     * isWeightEditable and catId, which getShippingMethod fills, are not written back to the
     * draft.
     */
    fun updateShippingMethod(shippintMethod: SubmitShippingMethodModel) {
        draftLiveData.value?.let { draft ->
            draft.internalPostPrice = shippintMethod.internalPostPrice
            draft.externalPostPrice = shippintMethod.externalPostPrice
            draft.postPaymentType = shippintMethod.shippingPaymentType
            draft.isFreeShippingForCitizen = shippintMethod.isShippingFreeForCitizen
            draft.weight = shippintMethod.weight
            draftLiveData.value = draft
        }
    }

    fun updateShortDesc(shortDesc: String) {
        draftLiveData.value?.itemDetail = shortDesc
    }

    fun updateStatus(status: String) {
        draftLiveData.value?.status = status
    }

    fun updateTitle(title: String) {
        draftLiveData.value?.title = title
    }

    /**
     * The upload result is a list of strings in uploadPhoto; the local list only changes through
     * addPhoto, addPhotos or the index-based removePhoto.
     */
    fun uploadPhoto(body: UploadItemPhotoBody) {
        convertObservableToLiveData(repo.uploadPhoto(body), _uploadPhoto)
    }

    /**
     * The account-existence check for the given username lands in userExists; updatePrivateProduct
     * stores the buyer separately.
     */
    fun userExists(username: String) {
        convertObservableToLiveData(repo.userExists(username), _userExists)
    }

    /**
     * The server's barcode verdict lands in validateBarcode, while isBarcodeRequired is the local
     * check of whether a barcode is needed at all.
     */
    fun validateBarcode(body: ValidateBarcodeBody) {
        convertObservableToLiveData(repo.validateBarcode(body), _validateBarcode)
    }
}
