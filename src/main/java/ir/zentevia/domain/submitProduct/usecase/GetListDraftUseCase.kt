/*
 * Exposes the repository's list of drafts as an injectable use case producing ListDraft entries.
 */
package ir.zentevia.domain.submitProduct.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.domain.submitProduct.repository.SubmitProductRepository
import javax.inject.Inject

class GetListDraftUseCase @Inject constructor(val repository: SubmitProductRepository) :
    SingleUseCase<GetListDraftUseCaseParams, ResultState<ArrayList<SubmitProductModel.ListDraft>>> {
    /**
     * Calls getListDraft and returns its Single untouched; an empty list or an error state emitted
     * by the repository reaches the caller as is.
     */
    override fun invoke(params: GetListDraftUseCaseParams): Single<ResultState<ArrayList<SubmitProductModel.ListDraft>>> {
        return repository.getListDraft()
    }
}
