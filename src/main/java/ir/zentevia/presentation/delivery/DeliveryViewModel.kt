package ir.zentevia.presentation.delivery

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.usecase.GetListOfWaysToDeliveryUseCase
import ir.zentevia.domain.delivery.usecase.GetListOfWaysToDeliveryUseCaseParams
import ir.zentevia.domain.delivery.usecase.UpdateWaysToDeliveryUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * ViewModel for managing delivery-related data, including ways to delivery and updates.
 */
@HiltViewModel
internal class DeliveryViewModel @Inject constructor(
    private val getListOfWaysToDeliveryUseCase: GetListOfWaysToDeliveryUseCase,
    private val updateWaysToDeliveryUseCase: UpdateWaysToDeliveryUseCase
) : BaseViewModel() {

    /**
     * MutableLiveData holding the list of ways to deliver.
     */
    private val mutableListWaysToDelivery =
        ResultMutableLiveData<ArrayList<DeliveryModel.ItemWayToDelivery>>()

    /**
     * Exposed LiveData holding the list of ways to deliver as a [ResultLiveData].
     */
    val listWaysToDelivery: ResultLiveData<ArrayList<DeliveryModel.ItemWayToDelivery>>
        get() = mutableListWaysToDelivery

    /**
     * MutableLiveData for tracking updates to ways to deliver.
     */
    private val mutableUpdateWaysToDelivery = ResultMutableLiveData<Int>()

    /**
     * Exposed LiveData for updates to ways to deliver.
     *
     * @return ResultLiveData<Int> holding the list position of the updated way to deliver.
     */
    val updateWaysToDelivery: ResultLiveData<Int>
        get() = mutableUpdateWaysToDelivery

    /**
     * Updates the delivery status of a specified way to deliver.
     *
     * This function sends a request to update the status of a way to deliver
     * based on the provided parameters.
     *
     * @param shoppingType The type id of the way to deliver to be updated.
     * @param isActive The desired active status for the way to deliver (true for active, false for inactive).
     * @param position The position of the way to deliver in the list.
     */
    fun updateWaysToDelivery(shoppingType: Int, isActive: Boolean, position: Int) {
        // The list position is sent with the request so the update result can carry it back and
        // the dialog knows which row to refresh.
        val body = DeliveryModel.BodyDeliveryStatus(
            shoppingType,
            isActive,
            position
        )
        // The posted result is the position of the updated row, not the new state.
        mutableUpdateWaysToDelivery.convertRxToLiveData(body, updateWaysToDeliveryUseCase)
    }

    /**
     * Retrieves the list of available ways to deliver.
     *
     * The results are posted to the mutableListWaysToDelivery LiveData.
     */
    fun getListWaysToDelivery() {
        // The use case parameter is built with an empty string here, so the list request is not
        // narrowed by any value from the caller.
        val param = GetListOfWaysToDeliveryUseCaseParams("")
        // Repeated calls post again into the same live data, and any observer receives the new
        // list.
        mutableListWaysToDelivery.convertRxToLiveData(param, getListOfWaysToDeliveryUseCase)
    }

}
