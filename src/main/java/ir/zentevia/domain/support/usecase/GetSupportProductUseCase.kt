/*
 * Fetches support products: the BodyGetProduct is forwarded unchanged to
 * SupportRepository.getSupportProduct, and its Single of ResultState over a java.util.ArrayList of
 * Product is returned without mapping, so the caller receives exactly what the repository emits.
 */
package ir.zentevia.domain.support.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.support.entity.SupportModel
import ir.zentevia.domain.support.repository.SupportRepository
import javax.inject.Inject

class GetSupportProductUseCase @Inject constructor(private val supportRepository: SupportRepository) :
    SingleUseCase<SupportModel.BodyGetProduct, ResultState<java.util.ArrayList<SupportModel.Product>>> {
    override operator fun invoke(params: SupportModel.BodyGetProduct): Single<ResultState<java.util.ArrayList<SupportModel.Product>>> {
        return supportRepository.getSupportProduct(params)
    }
}
