/*
 * Holds the holiday state for the dialog, with one result stream each for fetching, adding and
 * removing a holiday. Each public method passes its parameters and use case to convertRxToLiveData
 * on the matching private holder. The dialog observes that holder's results through the read-only
 * property beside it. Each operation writes only to its own holder, so calling one leaves the
 * others' last results untouched.
 */
package ir.zentevia.presentation.user.holiday

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.delivery.entity.DeliveryModel
import ir.zentevia.domain.delivery.usecase.GetHolidaysSendingProductUseCase
import ir.zentevia.domain.delivery.usecase.GetHolidaysSendingProductUseCaseParams
import ir.zentevia.domain.delivery.usecase.RemoveHolidaysSendingProductUseCase
import ir.zentevia.domain.delivery.usecase.RemoveHolidaysSendingProductUseCaseParams
import ir.zentevia.domain.delivery.usecase.SubmitHolidaysSendingProductUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class HolidayViewModel @Inject constructor(
    private val getHolidaysSendingProductUseCase: GetHolidaysSendingProductUseCase,
    private val submitHolidaysSendingProductUseCase: SubmitHolidaysSendingProductUseCase,
    private val removeHolidaysSendingProductUseCase: RemoveHolidaysSendingProductUseCase,
) : BaseViewModel() {

    /**
     * The mutable holder stays private so only this view model publishes fetch results; outside
     * code sees it as read-only ResultLiveData.
     */
    private val holidayItemMutable = ResultMutableLiveData<DeliveryModel.ItemHoliday>()
    val holidayItem: ResultLiveData<DeliveryModel.ItemHoliday> = holidayItemMutable

    private val addHolidayMutable = ResultMutableLiveData<String>()
    val addHoliday: ResultLiveData<String> = addHolidayMutable

    private val removeHolidayMutable = ResultMutableLiveData<String>()
    val removeHoliday: ResultLiveData<String> = removeHolidayMutable

    fun getHoliday() {
        holidayItemMutable.convertRxToLiveData(
            body = GetHolidaysSendingProductUseCaseParams(""),
            useCase = getHolidaysSendingProductUseCase
        )
    }

    fun removeHoliday() {
        removeHolidayMutable.convertRxToLiveData(
            body = RemoveHolidaysSendingProductUseCaseParams(""),
            useCase = removeHolidaysSendingProductUseCase
        )
    }

    /**
     * The body is passed on unchanged; the dialog builds it only when both dates are non-empty.
     */
    fun submitHoliday(body: DeliveryModel.BodyHoliday) {
        addHolidayMutable.convertRxToLiveData(
            body = body,
            useCase = submitHolidaysSendingProductUseCase
        )
    }
}
