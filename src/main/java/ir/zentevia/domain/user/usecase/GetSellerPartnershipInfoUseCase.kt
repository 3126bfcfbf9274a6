/*
 * Fetches seller partnership info from the user repository as a Single of ResultState.
 */
package ir.zentevia.domain.user.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.user.entity.UserModel
import ir.zentevia.domain.user.repository.UserRepository
import javax.inject.Inject

/**
 * Holds no state of its own: each invoke makes one repository call and returns that Single without
 * mapping, threading or caching.
 */
class GetSellerPartnershipInfoUseCase @Inject constructor(
    private val repository: UserRepository,
) : SingleUseCase<GetSellerPartnershipInfoUseCaseParams, ResultState<UserModel.ItemPartnership>> {
    override fun invoke(params: GetSellerPartnershipInfoUseCaseParams): Single<ResultState<UserModel.ItemPartnership>> {
        return repository.getSellerPartnershipInfo()
    }
}
