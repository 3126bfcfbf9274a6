/*
 * Marks an address as the default by forwarding the BodyAddress request to the repository and
 * returning the resulting Single of an Int ResultState.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class SubmitDefaultAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : SingleUseCase<AddressModel.BodyAddress,ResultState<Int>>{

    /**
     * Params are forwarded unchanged, with no validation at this layer.
     */
    override fun invoke(params: AddressModel.BodyAddress): Single<ResultState<Int>> {
       return addressRepository.submitDefaultAddress(params)
    }
}
