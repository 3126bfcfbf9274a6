/*
 * Exposes two observable results to the UI: a list of feedback items, and a string reply to a
 * submitted feedback. Each public call passes its input and a use case to convertRxToLiveData on a
 * private mutable holder. Observers read that holder through a read-only property cast from the
 * same object.
 */
package ir.zentevia.presentation.feedback

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.zentevia.core.model.ResultLiveData
import ir.zentevia.core.model.ResultMutableLiveData
import ir.zentevia.domain.feedback.entity.FeedbackModel
import ir.zentevia.domain.feedback.usecase.GetListFeedbackUseCase
import ir.zentevia.domain.feedback.usecase.GetListFeedbackUseCaseParams
import ir.zentevia.domain.feedback.usecase.SubmitFeedbackUseCase
import ir.zentevia.views.viewmodel.BaseViewModel

import java.util.ArrayList

import javax.inject.Inject

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val listFeedbackUseCase: GetListFeedbackUseCase,
    private val submitFeedbackUseCase: SubmitFeedbackUseCase
) : BaseViewModel() {

    private val feedbackListResult = ResultMutableLiveData<ArrayList<FeedbackModel.Item>>()
    /**
     * This is the same object as feedbackListResult, but typed as read-only, so code outside the
     * view model can observe it without posting values into it.
     */
    val listFeedback = feedbackListResult as ResultLiveData<ArrayList<FeedbackModel.Item>>

    private val submitFeedbackResult = ResultMutableLiveData<String>()
    /**
     * The same pattern applies here: observers of the submit reply see submitFeedbackResult only
     * through its read-only type.
     */
    val submitFeedback = submitFeedbackResult as ResultLiveData<String>

    fun submitFeedback(body: FeedbackModel.Body) {
        submitFeedbackResult.convertRxToLiveData(body, submitFeedbackUseCase)
    }

    fun loadFeedbackList() {
        feedbackListResult.convertRxToLiveData(
            GetListFeedbackUseCaseParams(""),
            listFeedbackUseCase
        )
    }

}
