/*
 * Submits the resell list once the balance step has succeeded. It ignores that step's value and
 * sends the body converted with toData.
 */
package unnamed

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.product.entity.toData
import ir.zentevia.data.product.repository.ProductRepositoryImpl
import ir.zentevia.domain.product.entity.ProductSellerModel

/** Body 1 (ProductRepositoryImpl.submitResellListProducts): once the balance is checked, the resell list is submitted. */
class SubmitResellFlatMapper(
    private val repository: ProductRepositoryImpl,
    private val body: ProductSellerModel.BodySubmitResell,
    private val id: Int
) : Function<Any, SingleSource<ResultState<ProductSellerModel.ItemSubmitResell>>> {
    /**
     * fetchObject, given the repository's resources, turns the submit reply into the ResultState
     * this step emits.
     */
    override fun apply(balance: Any): SingleSource<ResultState<ProductSellerModel.ItemSubmitResell>> =
        repository.api.submitResellListProducts(body.toData()).fetchObject(repository.resources)
}
