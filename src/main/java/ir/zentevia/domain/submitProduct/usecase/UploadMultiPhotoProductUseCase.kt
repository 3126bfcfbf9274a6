/*
 * Uploads several product photos in one call: the whole list of BodyUploadItemPhoto requests goes
 * to SubmitProductRepository.uploadMultiPhoto, which answers with a list of Strings.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class UploadMultiPhotoProductUseCase @Inject constructor(private val repository: SubmitProductRepository
) : SingleUseCase<List<SubmitProductModel.BodyUploadItemPhoto>, ResultState<ArrayList<String>>> {
    /**
     * An empty list is passed on as is; how it is handled, and the order of the returned Strings,
     * is up to the repository.
     */
    override fun invoke(params: List<SubmitProductModel.BodyUploadItemPhoto>): Single<ResultState<ArrayList<String>>> {
        return repository.uploadMultiPhoto(params)
    }
}
