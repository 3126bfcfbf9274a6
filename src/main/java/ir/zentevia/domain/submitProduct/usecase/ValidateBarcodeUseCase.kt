/*
 * Validates a barcode through SubmitProductRepository: invoke forwards the BodyValidateBarcode
 * unchanged to validateBarcode and returns its Single untouched, so any threading, retry or
 * mapping of the ResultState<ValidateBarcode> is left to the caller or the repository.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class ValidateBarcodeUseCase @Inject constructor(private val submitProductRepository: SubmitProductRepository) :
    SingleUseCase<SubmitProductModel.BodyValidateBarcode, ResultState<SubmitProductModel.ValidateBarcode>> {
    override operator fun invoke(params: SubmitProductModel.BodyValidateBarcode): Single<ResultState<SubmitProductModel.ValidateBarcode>> {
        return submitProductRepository.validateBarcode(params)
    }
}
