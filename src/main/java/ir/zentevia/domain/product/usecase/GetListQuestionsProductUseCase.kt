/*
 * Fetches the questions for one product: invoke unwraps the id from its params and returns the
 * repository's Single as is, so this class adds no threading, retries or error mapping of its own.
 */
package ir.zentevia.domain.product.usecase

import io.reactivex.rxjava3.core.Single

import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.product.entity.ProductModel
import ir.zentevia.domain.product.repository.ProductRepository

import java.util.ArrayList

import javax.inject.Inject

class GetListQuestionsProductUseCase @Inject constructor(private val repository: ProductRepository) :
    SingleUseCase<GetListQuestionsProductUseCaseParams, ResultState<ArrayList<ProductModel.Question>>> {
    override operator fun invoke(params: GetListQuestionsProductUseCaseParams): Single<ResultState<ArrayList<ProductModel.Question>>> {
        // The caller must subscribe to the returned Single, since no request starts until it does.
        return repository.getListQuestionsProduct(id = params.id)
    }
}
