/*
 * Uploads a dispute picture by handing a BodyPic straight to the repository's sendPicDispute. The
 * String result comes back inside ResultState.
 */
package ir.zentevia.domain.dispute.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.dispute.entity.DisputeModel
import ir.zentevia.domain.dispute.repository.DisputeRepository
import javax.inject.Inject

class SendPicDisputeUseCase @Inject constructor(val repository: DisputeRepository) :
    SingleUseCase<DisputeModel.BodyPic, ResultState<String>> {
    override fun invoke(
        params: DisputeModel.BodyPic,
    ): Single<ResultState<String>> {
        // Adds no scheduling, so the subscriber decides which thread runs the upload.
        return repository.sendPicDispute(params)
    }
}
