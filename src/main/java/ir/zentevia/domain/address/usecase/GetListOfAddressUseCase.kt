/*
 * Exposes the address list as a use case by returning the repository's Single unchanged, adding no
 * caching, mapping or threading.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class GetListOfAddressUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : SingleUseCase<GetListOfAddressUseCaseParams, ResultState<ArrayList<AddressModel.Item>>> {

    /**
     * The params value is never read, so any string works, because the repository call takes no
     * input.
     */
    override fun invoke(params: GetListOfAddressUseCaseParams): Single<ResultState<ArrayList<AddressModel.Item>>> {
       return addressRepository.getListOfAddress()
    }
}
