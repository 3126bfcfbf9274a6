/*
 * Delegates a dispute referral to Esam through DisputeRepository. invoke forwards the BodyReferral
 * body unchanged and returns the repository's Single of ResultState<String> with no extra
 * handling.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SubmitReferralOfDisputeToEsamUseCase
@Inject
constructor(private val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyReferral, ResultState<String>> {
    // Result and error states come only from the repository.
    override fun invoke(params: DisputeModel.BodyReferral): Single<ResultState<String>> {
        return repository.submitReferralOfDisputeToEsam(params)
    }
}
