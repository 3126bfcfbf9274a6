/*
 * Uploads a product's photos: the request body goes unchanged to
 * SubmitProductRepository.uploadPhoto, and the Single it returns, with a ResultState over a list
 * of strings, comes back as is, with no mapping, scheduling or error handling added here.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class UploadPhotoProductUseCase @Inject constructor(private val submitProductRepository: SubmitProductRepository) :
    SingleUseCase<SubmitProductModel.BodyUploadItemPhoto, ResultState<ArrayList<String>>> {
    override operator fun invoke(params: SubmitProductModel.BodyUploadItemPhoto): Single<ResultState<ArrayList<String>>> {
        return submitProductRepository.uploadPhoto(params)
    }
}
