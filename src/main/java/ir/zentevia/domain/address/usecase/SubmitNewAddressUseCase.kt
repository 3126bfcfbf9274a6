/*
 * Creates an address by forwarding the BodyNewAddress request to the repository, which answers
 * with a Single of a String ResultState.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class SubmitNewAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) :
    SingleUseCase<AddressModel.BodyNewAddress, ResultState<String>> {
    override fun invoke(params: AddressModel.BodyNewAddress): Single<ResultState<String>> {
        // Passed with the named argument body, which matches the repository's parameter name.
        return addressRepository.submitNewAddress(body = params)
    }
}
