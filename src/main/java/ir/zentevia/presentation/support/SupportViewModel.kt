/*
 * Connects the support screens to their use cases. Each public method wraps its input in a request
 * body and hands it, with one use case, to a private mutable LiveData. That LiveData is exposed
 * only through a read-only property. One-shot calls (products, ticket info, comments, rating,
 * ticket submission) go through convertRxToLiveData. The ticket list instead uses
 * convertRxToPagination, which also feeds a separate network-state stream and maps results to UI
 * entities.
 */
package ir.zentevia.presentation.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.usecase.GetListTrackSupportUseCase
import ir.zentevia.domain.support.usecase.GetSupportProductUseCase
import ir.zentevia.domain.support.usecase.GetTicketsInfoUseCase
import ir.zentevia.domain.support.usecase.GetTicketsInfoUseCaseParams
import ir.zentevia.domain.support.usecase.SendCommentSupportUseCase
import ir.zentevia.domain.support.usecase.SubmitRateSupportUseCase
import ir.zentevia.domain.support.usecase.SubmitTicketsUseCase
import ir.zentevia.presentation.support.entity.TrackSupportEntity
import ir.zentevia.presentation.support.entity.TrackSupportMapper
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class SupportViewModel @Inject constructor(
    private val listTrackSupportUseCase: GetListTrackSupportUseCase,
    private val supportProductUseCase: GetSupportProductUseCase,
    private val ticketsInfoUseCase: GetTicketsInfoUseCase,
    private val sendCommentUseCase: SendCommentSupportUseCase,
    private val submitRateUseCase: SubmitRateSupportUseCase,
    private val submitTicketsUseCase: SubmitTicketsUseCase
) : BaseViewModel() {
    /**
     * Carries the paging load state for the ticket list only; the other requests report through
     * their own ResultLiveData.
     */
    private val networkStateLiveData = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = networkStateLiveData
    /**
     * The list is held as a Set, so items that TrackSupportEntity's equality treats as equal show
     * up only once.
     */
    private val listTrackSupportLiveData = MutableLiveData<Set<TrackSupportEntity>>()
    val listTrackSupport: LiveData<Set<TrackSupportEntity>> = listTrackSupportLiveData

    private val supportProductLiveData = ResultMutableLiveData<List<SupportModel.Product>>()
    val supportProduct: ResultLiveData<List<SupportModel.Product>> = supportProductLiveData

    private val submitTicketsLiveData = ResultMutableLiveData<String>()
    val submitTickets: ResultLiveData<String> = submitTicketsLiveData

    private val ticketsInfoLiveData = ResultMutableLiveData<SupportModel.ConversationWrapper>()
    val ticketsInfo: ResultLiveData<SupportModel.ConversationWrapper> = ticketsInfoLiveData

    private val rateSupportLiveData = ResultMutableLiveData<String>()
    val rateSupport: ResultLiveData<String> = rateSupportLiveData

    private val sendCommentLiveData = ResultMutableLiveData<String>()
    val sendComment: ResultLiveData<String> = sendCommentLiveData

    /**
     * The outcome goes to sendComment. Callers observe that property rather than the return value
     * of this method.
     */
    fun sendComment(body: SupportModel.BodySendComment) {
        sendCommentLiveData.convertRxToLiveData(body, sendCommentUseCase)
    }

    /**
     * Each call starts a new request, and its result is delivered through rateSupport.
     */
    fun submitRateSupport(body: SupportModel.BodyRate) {
        rateSupportLiveData.convertRxToLiveData(body, submitRateUseCase)
    }

    /**
     * The result is published as a String on submitTickets.
     */
    fun submitTickets(body: SupportModel.BodyTickets) {
        submitTicketsLiveData.convertRxToLiveData(body, submitTicketsUseCase)
    }

    /**
     * pageNumber and filter are packed into BodyListTrack. refresh defaults to false and is passed
     * unchanged to convertRxToPagination along with both target LiveData.
     */
    fun getListTrackSupport(pageNumber: Int, filter: Int, refresh: Boolean = false) {
        convertRxToPagination(
            body = SupportModel.BodyListTrack(pageNumber, filter),
            useCase = listTrackSupportUseCase,
            resultLiveData = listTrackSupportLiveData,
            networkStateLiveData = networkStateLiveData,
            refresh = refresh,
            mapToUI = { it.map { details -> TrackSupportMapper().map(details) }.toSet() }
        )
    }

    /**
     * Products arrive as a list on supportProduct.
     */
    fun getSupportProduct(body: SupportModel.BodyGetProduct) {
        supportProductLiveData.convertRxToLiveData(body, supportProductUseCase)
    }

    /**
     * The bare id is wrapped in GetTicketsInfoUseCaseParams, because the use case expects that
     * type rather than a Long.
     */
    fun getTicketsInfo(idNumber: Long) {
        ticketsInfoLiveData.convertRxToLiveData(GetTicketsInfoUseCaseParams(idNumber), ticketsInfoUseCase)
    }

}
