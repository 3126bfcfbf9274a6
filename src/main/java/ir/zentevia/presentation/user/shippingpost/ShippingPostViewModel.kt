/*
 * Holds the shipping-post screen's data: one stream carries the loaded options and history, the
 * other the message returned after a submit. Each public method starts its use case through
 * convertRxToLiveData on its own private mutable holder, and the fragment observes only the
 * read-only ResultLiveData views.
 */
package ir.zentevia.presentation.user.shippingpost

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.usecase.GetShippingPostUseCase
import ir.zentevia.domain.delivery.usecase.GetShippingPostUseCaseParams
import ir.zentevia.domain.delivery.usecase.SubmitShippingPostUseCase
import ir.zentevia.domain.delivery.usecase.SubmitShippingPostUseCaseParams
import ir.zentevia.views.viewmodel.BaseViewModel

import javax.inject.Inject

@HiltViewModel
class ShippingPostViewModel @Inject constructor(
    private val getShippingPostUseCase: GetShippingPostUseCase,
    private val submitShippingPostUseCase: SubmitShippingPostUseCase
) : BaseViewModel() {

    private val shippingPostMutable = ResultMutableLiveData<DeliveryModel.ShippingPostWrap>()
    /**
     * Exposed as the read-only type so only this view model can post results.
     */
    val shippingPost: ResultLiveData<DeliveryModel.ShippingPostWrap> = shippingPostMutable

    private val submitShippingPostMutable = ResultMutableLiveData<String>()
    val submitShippingPost: ResultLiveData<String> = submitShippingPostMutable

    /**
     * days is passed through unchanged; this method does not touch shippingPost, so the fragment
     * calls fetchShippingPost after a successful submit.
     */
    fun submitShippingPost(days : Long) {
        submitShippingPostMutable.convertRxToLiveData(
            body = SubmitShippingPostUseCaseParams(
                days
            ),
            useCase = submitShippingPostUseCase
        )

    }

    fun fetchShippingPost() {
        shippingPostMutable.convertRxToLiveData(
            body = GetShippingPostUseCaseParams(""),
            useCase = getShippingPostUseCase
        )

    }
}
