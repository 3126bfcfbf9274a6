/*
 * Serves the dispute screens: each public function wraps its input in a request for one injected
 * use case and passes it to a conversion helper, together with the private mutable source that
 * should receive the outcome. Each such source is exposed read-only through a paired property. The
 * dispute list is the only paged path: it goes through convertRxToPagination with a separate
 * network-state stream and a mapper that turns model items into a set of DisputeEntity. Apart from
 * these LiveData sources, no field holds state, and no function relies on another having run
 * first.
 */
package ir.zentevia.presentation.dispute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCase
import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCaseParams
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.usecase.ConfirmReturnProductSellerUseCase
import ir.zentevia.domain.dispute.usecase.GetDetailsDisputeUseCase
import ir.zentevia.domain.dispute.usecase.GetDetailsDisputeUseCaseParams
import ir.zentevia.domain.dispute.usecase.GetListDisputeMovieLinksUseCase
import ir.zentevia.domain.dispute.usecase.GetListDisputeMovieLinksUseCaseParams
import ir.zentevia.domain.dispute.usecase.GetListDisputePicsUseCase
import ir.zentevia.domain.dispute.usecase.GetListDisputePicsUseCaseParams
import ir.zentevia.domain.dispute.usecase.GetListDisputeStatisticsUseCase
import ir.zentevia.domain.dispute.usecase.GetListDisputeStatisticsUseCaseParams
import ir.zentevia.domain.dispute.usecase.GetListDisputesUseCase
import ir.zentevia.domain.dispute.usecase.GetListOfDisputesChatsUseCase
import ir.zentevia.domain.dispute.usecase.GetListOfDisputesChatsUseCaseParams
import ir.zentevia.domain.dispute.usecase.SaveReceiptDisputeUseCase
import ir.zentevia.domain.dispute.usecase.SendDisputeMessageUseCase
import ir.zentevia.domain.dispute.usecase.SendDisputeMovieLinksUseCase
import ir.zentevia.domain.dispute.usecase.SendDisputeResolveByBuyerUseCase
import ir.zentevia.domain.dispute.usecase.SendPicDisputeUseCase
import ir.zentevia.domain.dispute.usecase.SubmitAcceptDisputeToBuyerRequestUseCase
import ir.zentevia.domain.dispute.usecase.SubmitReduceAmountToResolveDisputeByBuyerUseCase
import ir.zentevia.domain.dispute.usecase.SubmitReferralOfDisputeToEsamUseCase
import ir.zentevia.domain.order.entity.OrderModel
import ir.zentevia.domain.order.usecase.SubmitComplaintMismatchInfoUseCase
import ir.zentevia.domain.order.usecase.SubmitComplaintNotReceivedUseCase
import ir.zentevia.presentation.dispute.entity.DisputeEntity
import ir.zentevia.presentation.dispute.entity.DisputeMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

/**
 * Hilt supplies all eighteen use cases. In the shown code, each one is used by exactly one public
 * function, so swapping a use case affects only that function's source.
 */
@HiltViewModel
class DisputeViewModel @Inject constructor(
    private val submitComplaintNotReceivedUseCase: SubmitComplaintNotReceivedUseCase,
    private val submitComplaintMismatchInfoUseCase: SubmitComplaintMismatchInfoUseCase,
    private val getListDisputeStatisticsUseCase: GetListDisputeStatisticsUseCase,
    private val getListDisputesUseCase: GetListDisputesUseCase,
    private val getDetailsDisputeUseCase: GetDetailsDisputeUseCase,
    private val submitAcceptDisputeToBuyerRequestUseCase: SubmitAcceptDisputeToBuyerRequestUseCase,
    private val confirmReturnProductSellerUseCase: ConfirmReturnProductSellerUseCase,
    private val submitReferralOfDisputeToEsamUseCase: SubmitReferralOfDisputeToEsamUseCase,
    private val sendDisputeResolveByBuyerUseCase: SendDisputeResolveByBuyerUseCase,
    private val submitReduceAmountToResolveDisputeByBuyerUseCase: SubmitReduceAmountToResolveDisputeByBuyerUseCase,
    private val saveReceiptDisputeUseCase: SaveReceiptDisputeUseCase,
    private val getListOfDisputesChatsUseCase: GetListOfDisputesChatsUseCase,
    private val sendDisputeMessageUseCase: SendDisputeMessageUseCase,
    private val getListDisputePicsUseCase: GetListDisputePicsUseCase,
    private val sendPicDisputeUseCase: SendPicDisputeUseCase,
    private val sendDisputeMovieLinksUseCase: SendDisputeMovieLinksUseCase,
    private val getListDisputeMovieLinksUseCase: GetListDisputeMovieLinksUseCase,
    private val getListPostTypeUseCase: GetListPostTypeUseCase
) : BaseViewModel() {

    // Every source in this class follows the same pattern. The source is private and mutable, and
    // its property's getter returns that same object typed as ResultLiveData, so screens can
    // observe it but only this class can post to it.
    private val movieLinksSource = ResultMutableLiveData<ArrayList<DisputeModel.ItemMovie>>()
    val listMovieLinks: ResultLiveData<ArrayList<DisputeModel.ItemMovie>>
        get() = movieLinksSource

    // Holds the outcome of sendMovieLinks. It is kept apart from movieLinksSource so a submit
    // result never overwrites the fetched list.
    private val movieLinkSource = ResultMutableLiveData<String>()
    val movieLink: ResultLiveData<String>
        get() = movieLinkSource

    // Filled by the sendPic function, which shares its name with the sendPic property. Kotlin
    // allows this because one is a function and the other a property.
    private val picSource = ResultMutableLiveData<String>()
    val sendPic: ResultLiveData<String>
        get() = picSource

    private val picsSource = ResultMutableLiveData<ArrayList<DisputeModel.ItemPic>>()
    val listPics: ResultLiveData<ArrayList<DisputeModel.ItemPic>>
        get() = picsSource

    private val messageSource = ResultMutableLiveData<String>()
    val message: ResultLiveData<String>
        get() = messageSource

    private val chatsSource = ResultMutableLiveData<ArrayList<DisputeModel.ItemChat>>()
    val chats: ResultLiveData<ArrayList<DisputeModel.ItemChat>>
        get() = chatsSource

    private val saveReceiptSource = ResultMutableLiveData<String>()
    val saveReceiptDispute: ResultLiveData<String>
        get() = saveReceiptSource

    private val reduceAmountSource = ResultMutableLiveData<String>()
    val reduceAmount: ResultLiveData<String>
        get() = reduceAmountSource

    private val resolveSource = ResultMutableLiveData<String>()
    val disputeResolveByBuyer: ResultLiveData<String>
        get() = resolveSource

    private val referralSource = ResultMutableLiveData<String>()
    val referralDisputeToEsam: ResultLiveData<String>
        get() = referralSource

    // Despite the referral wording in its name, this source is filled by the
    // confirm-return-product-seller use case in submitConfirmReferralDispute.
    private val confirmReferralSource = ResultMutableLiveData<String>()
    val confirmReferralDispute: ResultLiveData<String>
        get() = confirmReferralSource

    private val acceptSource = ResultMutableLiveData<String>()
    val acceptDisputeToBuyer: ResultLiveData<String>
        get() = acceptSource

    // Both complaint kinds in submitDispute report into this single source, so observers cannot
    // tell from the source alone which use case ran.
    private val submitDisputeSource = ResultMutableLiveData<String>()
    val submitDispute: ResultLiveData<String>
        get() = submitDisputeSource

    private val statisticsSource = ResultMutableLiveData<ArrayList<DisputeModel.ItemStatistics>>()
    val listDisputeStatistics: ResultLiveData<ArrayList<DisputeModel.ItemStatistics>>
        get() = statisticsSource

    private val detailsSource = ResultMutableLiveData<DisputeModel.ItemDetail>()
    val detailsDispute: ResultLiveData<DisputeModel.ItemDetail>
        get() = detailsSource

    // This is a plain MutableLiveData, not a Result-wrapped one. It is written only through the
    // pagination call in getListDispute, which reports loading state here separately from the
    // items.
    private val networkStateSource = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState>
        get() = networkStateSource

    // The list is exposed as a Set, so entities that compare equal after mapping appear once. The
    // ordering comes from the mapper's toSet.
    private val listDisputeItemSource = MutableLiveData<Set<DisputeEntity>>()
    val listDisputeItem: LiveData<Set<DisputeEntity>>
        get() = listDisputeItemSource

    private val postTypeSource = ResultMutableLiveData<ArrayList<DeliveryModel.PostType>>()
    val listPostType: ResultLiveData<ArrayList<DeliveryModel.PostType>>
        get() = postTypeSource

    // Builds a BodyList from the filter and page number, then hands it to the paging helper along
    // with both list sources and the mapper. The refresh flag defaults to false and is forwarded
    // unchanged.
    fun getListDispute(filter: String, pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            DisputeModel.BodyList(filter, pageNumber), getListDisputesUseCase,
            listDisputeItemSource, networkStateSource, refresh, ListToEntitySetMapper
        )
    }

    // Only the id crosses the boundary. It is wrapped in the use case's params type before
    // conversion, and getMovieLinks, getChats and getDetailsDispute follow the same pattern.
    fun getListDisputePics(id: Long) {
        picsSource.convertRxToLiveData(
            GetListDisputePicsUseCaseParams(id),
            getListDisputePicsUseCase
        )
    }

    fun getMovieLinks(disputeId: Long) {
        movieLinksSource.convertRxToLiveData(
            GetListDisputeMovieLinksUseCaseParams(disputeId),
            getListDisputeMovieLinksUseCase
        )
    }

    // Body-based calls pass the caller's object straight to the use case without validation or
    // copying here, so any checks on its fields must happen in the caller or the use case.
    fun saveReceiptDispute(body: DisputeModel.BodySaveDispute) {
        saveReceiptSource.convertRxToLiveData(body, saveReceiptDisputeUseCase)
    }

    fun sendMessage(body: DisputeModel.BodyChat) {
        messageSource.convertRxToLiveData(
            body,
            sendDisputeMessageUseCase
        )
    }

    fun sendMovieLinks(body: DisputeModel.BodyMovie) {
        movieLinkSource.convertRxToLiveData(body, sendDisputeMovieLinksUseCase)
    }

    fun sendPic(body: DisputeModel.BodyPic) {
        picSource.convertRxToLiveData(
            body, sendPicDisputeUseCase
        )
    }

    fun submitAcceptDisputeToBuyer(body: DisputeModel.BodyAcceptDispute) {
        acceptSource.convertRxToLiveData(
            body,
            submitAcceptDisputeToBuyerRequestUseCase
        )
    }

    fun submitConfirmReferralDispute(body: DisputeModel.BodyConfirmReturn) {
        confirmReferralSource.convertRxToLiveData(
            body,
            confirmReturnProductSellerUseCase
        )
    }

    // Both parameters default to null, so callers name the one complaint kind they are submitting.
    fun submitDispute(
        bodyMismatchInfo: OrderModel.BodyMismatch? = null,
        bodyNotReceived: OrderModel.BodyNotReceived? = null
    ) {
        // Branch order sets precedence. If both bodies are given, only the mismatch complaint is
        // sent. If both are null, no branch matches, no use case runs and submitDisputeSource
        // receives nothing.
        when {
            // For example, submitDispute(bodyMismatchInfo = m, bodyNotReceived = n) sends m
            // through the mismatch use case and ignores n.
            bodyMismatchInfo != null -> {
                submitDisputeSource.convertRxToLiveData(
                    bodyMismatchInfo,
                    submitComplaintMismatchInfoUseCase
                )
            }
            // This branch is reached only when bodyMismatchInfo is null.
            bodyNotReceived != null -> {
                submitDisputeSource.convertRxToLiveData(
                    bodyNotReceived,
                    submitComplaintNotReceivedUseCase
                )
            }
        }
    }

    // The outcome goes to resolveSource, which is exposed as disputeResolveByBuyer.
    fun submitDisputeResolveByBuyer(body: DisputeModel.BodyResolve) {
        resolveSource.convertRxToLiveData(body, sendDisputeResolveByBuyerUseCase)
    }

    fun submitReduceAmount(body: DisputeModel.BodyReduceAmount) {
        reduceAmountSource.convertRxToLiveData(
            body,
            submitReduceAmountToResolveDisputeByBuyerUseCase
        )
    }

    // The outcome goes to referralSource, which is exposed as referralDisputeToEsam. It is
    // separate from confirmReferralSource, which submitConfirmReferralDispute fills.
    fun submitReferralDisputeToEsam(body: DisputeModel.BodyReferral) {
        referralSource.convertRxToLiveData(
            body,
            submitReferralOfDisputeToEsamUseCase
        )
    }

    fun getChats(id: Long) {
        chatsSource.convertRxToLiveData(
            GetListOfDisputesChatsUseCaseParams(id),
            getListOfDisputesChatsUseCase
        )
    }

    fun getDetailsDispute(disputeId: Long) {
        detailsSource.convertRxToLiveData(
            GetDetailsDisputeUseCaseParams(disputeId),
            getDetailsDisputeUseCase
        )
    }

    // Takes no input from the caller, so every call builds identical params. Repeated calls repeat
    // the same request into statisticsSource.
    fun fetchListDisputeStatistics() {
        statisticsSource.convertRxToLiveData(
            GetListDisputeStatisticsUseCaseParams(""),
            getListDisputeStatisticsUseCase
        )
    }

    // This has the same shape as fetchListDisputeStatistics but uses the delivery-domain use case.
    // Its result feeds listPostType.
    fun fetchListPostType() {
        postTypeSource.convertRxToLiveData(
            GetListPostTypeUseCaseParams(""),
            getListPostTypeUseCase
        )
    }

    // Passed to convertRxToPagination as a function value. It is a stateless object, so one
    // instance serves every page request.
    private object ListToEntitySetMapper : (List<DisputeModel.ItemList>) -> Set<DisputeEntity> {
        /**
         * A fresh DisputeMapper is built for each item. toSet keeps first-seen order and drops
         * later items that equal an earlier one, so a page of 20 items with 2 duplicates yields 18
         * entities.
         */
        override fun invoke(items: List<DisputeModel.ItemList>) =
            items.map { DisputeMapper().map(it) }.toSet()
    }
}
