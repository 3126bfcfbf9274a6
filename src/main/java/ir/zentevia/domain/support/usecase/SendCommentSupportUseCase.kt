/*
 * Sends a support comment by forwarding the BodySendComment unchanged to
 * SupportRepository.sendComment; the Single of ResultState<String> it returns is passed straight
 * back to the caller.
 */
package ir.zentevia.domain.support.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import javax.inject.Inject

class SendCommentSupportUseCase @Inject constructor(private val supportRepository: SupportRepository) :
    SingleUseCase<SupportModel.BodySendComment, ResultState<String>> {
    override operator fun invoke(params: SupportModel.BodySendComment): Single<ResultState<String>> {
        return supportRepository.sendComment(params)
    }
}
