/*
 * Backs a screen of a seller's paid orders. Each public method builds or receives a request and
 * passes it, with one injected use case, to a helper inherited from BaseViewModel. That helper is
 * invoked on the matching private result holder, which the view observes through a read-only
 * alias. The paged paid-product list is the exception: it goes through convertRxToPagination,
 * which also receives a separate network-state holder. No method reads another method's holder, so
 * the calls have no required order.
 */
package ir.zentevia.presentation.product.paid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCase
import ir.zentevia.domain.delivery.usecase.GetListPostTypeUseCaseParams
import ir.zentevia.domain.delivery.usecase.GetListReasonsToNotPostOrderUseCase
import ir.zentevia.domain.delivery.usecase.GetListReasonsToNotPostOrderUseCaseParams
import ir.zentevia.domain.delivery.usecase.SubmitAskToDelayPostBySellerUseCase
import ir.zentevia.domain.delivery.usecase.SubmitCancelMotorCourierUseCase
import ir.zentevia.domain.delivery.usecase.SubmitMotorCourierRequestUseCase
import ir.zentevia.domain.delivery.usecase.SubmitPostReceiptInfoUseCase
import ir.zentevia.domain.delivery.usecase.SubmitReasonToNotPostOrderUseCase
import ir.zentevia.domain.payment.entity.PaymentModel
import ir.zentevia.domain.payment.usecase.GetInfoPaymentProductUseCase
import ir.zentevia.domain.payment.usecase.SubmitRefundPostMoneyToBuyerUseCase
import ir.zentevia.domain.product.entity.ProductSellerModel
import ir.zentevia.domain.product.usecase.GetListOfProductPaidDetailsUseCase
import ir.zentevia.domain.product.usecase.GetListOfProductPaidDetailsUseCaseParams
import ir.zentevia.domain.product.usecase.GetListPaidOfProductsForSellerUseCase
import ir.zentevia.domain.product.usecase.GetListPaidOfProductsForSellerUseCaseParams
import ir.zentevia.views.adapter.PagingAdapter
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * Hilt supplies all eleven use cases through the constructor, and the view model keeps no state
 * beyond the holders declared below.
 */
@HiltViewModel
class ProductPaidViewModel @Inject constructor(
    private val paidProductsUseCase: GetListPaidOfProductsForSellerUseCase,
    private val paidDetailsUseCase: GetListOfProductPaidDetailsUseCase,
    private val reasonsToNotPostUseCase: GetListReasonsToNotPostOrderUseCase,
    private val submitReasonUseCase: SubmitReasonToNotPostOrderUseCase,
    private val askToDelayPostUseCase: SubmitAskToDelayPostBySellerUseCase,
    private val refundPostMoneyUseCase: SubmitRefundPostMoneyToBuyerUseCase,
    private val motorCourierRequestUseCase: SubmitMotorCourierRequestUseCase,
    private val paymentProductInfoUseCase: GetInfoPaymentProductUseCase,
    private val postReceiptInfoUseCase: SubmitPostReceiptInfoUseCase,
    private val cancelMotorCourierUseCase: SubmitCancelMotorCourierUseCase,
    private val postTypeUseCase: GetListPostTypeUseCase
) : BaseViewModel() {

    /**
     * Load status for the paged paid list, handed only to convertRxToPagination in
     * getListProductPaid and exposed read-only as networkState.
     */
    private val pagingNetworkStateLiveData = MutableLiveData<PagingAdapter.PagingNetworkState>()
    val networkState: LiveData<PagingAdapter.PagingNetworkState> = pagingNetworkStateLiveData

    /**
     * Holds a Set rather than a list because mapToUI in getListProductPaid converts each fetched
     * result with toSet.
     */
    private val productPaidSetLiveData = MutableLiveData<Set<ProductSellerModel.ItemPaid>>()
    val listProductPaid: LiveData<Set<ProductSellerModel.ItemPaid>> = productPaidSetLiveData

    /**
     * Each private mutable holder here is paired with a public alias of read-only type that points
     * at the same object, so observers see every update but cannot post values themselves.
     */
    private val paidDetailsResult = ResultMutableLiveData<ArrayList<ProductSellerModel.ItemPaidDetails>>()
    val listPaidDetails: ResultLiveData<ArrayList<ProductSellerModel.ItemPaidDetails>> = paidDetailsResult

    private val reasonsResult = ResultMutableLiveData<ArrayList<DeliveryModel.ItemReason>>()
    val listReasonsToNotPost: ResultLiveData<ArrayList<DeliveryModel.ItemReason>> = reasonsResult

    private val submitReasonResult = ResultMutableLiveData<String>()
    val submitReasonsToNotPost: ResultLiveData<String> = submitReasonResult

    private val askToDelayPostResult = ResultMutableLiveData<String>()
    val askToDelayPost: ResultLiveData<String> = askToDelayPostResult

    private val refundPostMoneyResult = ResultMutableLiveData<String>()
    val refundPostMoney: ResultLiveData<String> = refundPostMoneyResult

    private val infoPaymentProductResult = ResultMutableLiveData<PaymentModel.ItemPaidProduct>()
    val infoPaymentProduct: ResultLiveData<PaymentModel.ItemPaidProduct> = infoPaymentProductResult

    private val postReceiptInfoResult = ResultMutableLiveData<String>()
    val submitPostReceiptInfo: ResultLiveData<String> = postReceiptInfoResult

    private val motorCourierRequestResult = ResultMutableLiveData<String>()
    val requestMotorCourier: ResultLiveData<String> = motorCourierRequestResult

    private val cancelMotorCourierResult = ResultMutableLiveData<String>()
    val cancelMotorCourier: ResultLiveData<String> = cancelMotorCourierResult

    private val postTypeResult = ResultMutableLiveData<ArrayList<DeliveryModel.PostType>>()
    val listPostType: ResultLiveData<ArrayList<DeliveryModel.PostType>> = postTypeResult

    /**
     * Like the other submit methods below, this passes the caller's body unchanged as the use-case
     * parameter, and every call hands a new request to the helper on the same holder.
     */
    fun submitAskToDelayPost(body: DeliveryModel.BodyAskToDelayPost) {
        askToDelayPostResult.convertRxToLiveData(body, askToDelayPostUseCase)
    }

    fun submitCancelMotorCourier(body: DeliveryModel.BodyCancelMotorCourier) {
        cancelMotorCourierResult.convertRxToLiveData(body, cancelMotorCourierUseCase)
    }

    fun submitMotorCourierRequest(body: DeliveryModel.BodyMotorCourier) {
        motorCourierRequestResult.convertRxToLiveData(body, motorCourierRequestUseCase)
    }

    fun submitPostReceiptInfo(body: DeliveryModel.BodyPostReceipt) {
        postReceiptInfoResult.convertRxToLiveData(body, postReceiptInfoUseCase)
    }

    fun submitReasonToNotPost(body: DeliveryModel.BodyReasonNotPost) {
        submitReasonResult.convertRxToLiveData(body, submitReasonUseCase)
    }

    fun submitRefundPostMoney(body: PaymentModel.BodyRefund) {
        refundPostMoneyResult.convertRxToLiveData(body, refundPostMoneyUseCase)
    }

    fun getInfoPaymentProduct(body: PaymentModel.BodyPaidProduct) {
        infoPaymentProductResult.convertRxToLiveData(body, paymentProductInfoUseCase)
    }

    /**
     * Wraps the purchaser id in the use case's params type, so callers pass only a plain Long.
     */
    fun getListPaidDetails(purchaserId: Long) {
        paidDetailsResult.convertRxToLiveData(
            GetListOfProductPaidDetailsUseCaseParams(purchaserId),
            paidDetailsUseCase
        )
    }

    /**
     * Takes no argument and always sends the same fixed empty-string parameter, so every call
     * requests the same list.
     */
    fun getListPostType() {
        postTypeResult.convertRxToLiveData(GetListPostTypeUseCaseParams(""), postTypeUseCase)
    }

    /**
     * refresh defaults to false and is forwarded unchanged; whether it appends to or replaces the
     * shown items is left to convertRxToPagination. mapToUI turns the fetched list into a Set,
     * dropping items that are equal as ItemPaid while keeping first-seen order. For example, a
     * result of a, a, b becomes {a, b}.
     */
    fun getListProductPaid(pageNumber: Int, refresh: Boolean = false) {
        convertRxToPagination(
            GetListPaidOfProductsForSellerUseCaseParams(pageNumber),
            paidProductsUseCase,
            productPaidSetLiveData,
            pagingNetworkStateLiveData,
            refresh,
            mapToUI = {
                it.toSet()
            })
    }

    /**
     * Like getListPostType, this sends a fixed empty-string parameter, so repeated calls ask for
     * the same list of reasons.
     */
    fun getListReasonsToNotPost() {
        reasonsResult.convertRxToLiveData(
            GetListReasonsToNotPostOrderUseCaseParams(""),
            reasonsToNotPostUseCase
        )
    }

}
