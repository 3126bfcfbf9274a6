/*
 * Submits a support rating: the BodyRate goes unchanged to SupportRepository.submitRateSupport,
 * and the resulting Single of ResultState<String> is returned without mapping, scheduling or error
 * handling.
 */
package ir.zentevia.domain.support.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import javax.inject.Inject

class SubmitRateSupportUseCase @Inject constructor(private val supportRepository: SupportRepository) :
    SingleUseCase<SupportModel.BodyRate, ResultState<String>> {
    override operator fun invoke(params: SupportModel.BodyRate): Single<ResultState<String>> {
        return supportRepository.submitRateSupport(params)
    }
}
