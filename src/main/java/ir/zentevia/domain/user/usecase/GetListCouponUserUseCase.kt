/*
 * Exposes the coupon list read as an injectable SingleUseCase whose BodyCoupon input goes straight
 * to UserRepository.getListCouponUser.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

class GetListCouponUserUseCase @Inject constructor(
    private val repository: UserRepository
) :
    SingleUseCase<UserModel.BodyCoupon, ResultState<ArrayList<UserModel.ItemCoupon>>> {
    /**
     * Returns the repository's Single unchanged, so the list and its ResultState arrive exactly as
     * the repository produces them.
     */
    override fun invoke(params: UserModel.BodyCoupon): Single<ResultState<ArrayList<UserModel.ItemCoupon>>> {
        return repository.getListCouponUser(params)
    }

}
