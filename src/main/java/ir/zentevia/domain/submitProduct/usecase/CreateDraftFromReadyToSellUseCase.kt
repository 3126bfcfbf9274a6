/*
 * Exposes the repository call that builds a draft from a ready-to-sell item, taking its body class
 * and yielding a ResumeItemWrapper.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class CreateDraftFromReadyToSellUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<SubmitProductModel.BodyCreateDraftFromReadyToSell, ResultState<SubmitProductModel.ResumeItemWrapper>> {
    /**
     * Passes params straight through without validation, so an incomplete body reaches
     * createDraftFromReadyToSell as is; the Single it returns is handed back unchanged.
     */
    override fun invoke(params: SubmitProductModel.BodyCreateDraftFromReadyToSell): Single<ResultState<SubmitProductModel.ResumeItemWrapper>> {
        return repository.createDraftFromReadyToSell(params)
    }
}
