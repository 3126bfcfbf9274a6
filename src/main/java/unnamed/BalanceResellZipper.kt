/*
 * Holds a zip function that joins the account-balance reply and the resell-list reply into one
 * ItemResellWrapper.
 */
package unnamed

import io.reactivex.rxjava3.functions.BiFunction
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.product.entity.ProductSellerEntity
import ir.zentevia.data.user.entity.UserEntity
import ir.zentevia.domain.product.entity.ProductSellerModel

/** Zips the account balance with the resell list into one ItemResellWrapper. */
object BalanceResellZipper {
    @JvmField
    val combine = BiFunction<BaseResponse<UserEntity.ItemBalance>, BaseResponse<ArrayList<ProductSellerEntity.ItemResell>>, ProductSellerModel.ItemResellWrapper> { balance, list ->
        ProductSellerModel.ItemResellWrapper(balance.data!!.toDomain(), list.data.orEmpty().map { it.toDomain() })
    }
}
