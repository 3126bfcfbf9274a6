/*
 * Updates an existing address by forwarding the BodyUpdate request to the repository and returning
 * its Single of a String ResultState unchanged.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class UpdateAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) :
    SingleUseCase<AddressModel.BodyUpdate, ResultState<String>> {

    /**
     * Shares the String result type used by new-address submission.
     */
    override fun invoke(params: AddressModel.BodyUpdate): Single<ResultState<String>> {
        return addressRepository.updateAddress(params)
    }
}
