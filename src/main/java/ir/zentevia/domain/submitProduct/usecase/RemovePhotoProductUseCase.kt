/*
 * Removes a product photo: the BodyRemovePhoto request goes whole to
 * SubmitProductRepository.removePhoto, whose Single of an Int result is returned unchanged.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class RemovePhotoProductUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<SubmitProductModel.BodyRemovePhoto, ResultState<Int>> {
    /**
     * No mapping is applied, so the meaning of the Int inside the ResultState is set by the
     * repository.
     */
    override fun invoke(params: SubmitProductModel.BodyRemovePhoto): Single<ResultState<Int>> {
        return repository.removePhoto(params)
    }
}
