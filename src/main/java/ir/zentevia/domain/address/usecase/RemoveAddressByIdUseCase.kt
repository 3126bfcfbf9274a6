/*
 * Removes an address by passing the BodyAddress request straight to the repository and returning
 * its Single, whose ResultState carries an Int.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class RemoveAddressByIdUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : SingleUseCase<AddressModel.BodyAddress,ResultState<Int>> {

    /**
     * The same BodyAddress type also serves as input to the default-address use case.
     */
    override fun invoke(params: AddressModel.BodyAddress): Single<ResultState<Int>> {
        return addressRepository.removeAddressById(params)
    }
}
