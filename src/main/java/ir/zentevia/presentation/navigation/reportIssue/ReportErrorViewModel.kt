/*
 * Backs the report dialog with two result streams, one for the list of issue types and one for the
 * send outcome. Each public method hands its input and a use case to convertRxToLiveData on the
 * matching private mutable holder, and the dialog reads only the read-only getters.
 */
package ir.zentevia.presentation.navigation.reportIssue

import dagger.hilt.android.lifecycle.HiltViewModel
import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.usecase.GetListOfErrorTypesUseCase
import ir.zentevia.domain.config.usecase.GetListOfErrorTypesUseCaseParams
import ir.zentevia.domain.config.usecase.SendErrorUseCase
import ir.zentevia.views.viewmodel.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class ReportErrorViewModel @Inject constructor(
    private val getListOfErrorTypesUseCase: GetListOfErrorTypesUseCase,
    private val sendErrorUseCase: SendErrorUseCase
) :
    BaseViewModel() {

    private val mutableListErrorTypes: ResultMutableLiveData<ArrayList<ConfigModel.ItemErrors>> =
        ResultMutableLiveData()
    val listErrorTypes: ResultLiveData<ArrayList<ConfigModel.ItemErrors>>
        get() = mutableListErrorTypes

    private val mutableSendErrorResult: ResultMutableLiveData<String> = ResultMutableLiveData()
    val sendError: ResultLiveData<String>
        get() = mutableSendErrorResult

    /**
     * The use case is called with an empty string as its only parameter.
     */
    fun fetchListErrorTypes() {
        mutableListErrorTypes.convertRxToLiveData(
            GetListOfErrorTypesUseCaseParams(""),
            getListOfErrorTypesUseCase
        )
    }

    /**
     * The dialog calls this only after its own checks pass, and the body is passed on unchanged.
     */
    fun sendError(body: ConfigModel.BodyError) {
        mutableSendErrorResult.convertRxToLiveData(body, sendErrorUseCase)
    }
}
