/*
 * Submits support tickets by forwarding the BodyTickets to SupportRepository.submitTickets and
 * returning its Single of ResultState<String> as is; no validation or transformation of the body
 * happens in this class.
 */
package ir.zentevia.domain.support.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import javax.inject.Inject

class SubmitTicketsUseCase @Inject constructor(private val supportRepository: SupportRepository) :
    SingleUseCase<SupportModel.BodyTickets, ResultState<String>> {
    override operator fun invoke(params: SupportModel.BodyTickets): Single<ResultState<String>> {
        return supportRepository.submitTickets(params)
    }
}
