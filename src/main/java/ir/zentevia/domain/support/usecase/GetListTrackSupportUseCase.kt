/*
 * Fetches the support track list: invoke hands the BodyListTrack straight to
 * SupportRepository.getListTrackSupport and returns its Single of ResultState over a list of
 * Details, with no transformation, scheduling or error handling added.
 */
package ir.zentevia.domain.support.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import javax.inject.Inject

class GetListTrackSupportUseCase @Inject constructor(private val supportRepository: SupportRepository) :
    SingleUseCase<SupportModel.BodyListTrack, ResultState<ArrayList<SupportModel.Details>>> {
    override operator fun invoke(params: SupportModel.BodyListTrack): Single<ResultState<ArrayList<SupportModel.Details>>> {
        return supportRepository.getListTrackSupport(params)
    }
}
