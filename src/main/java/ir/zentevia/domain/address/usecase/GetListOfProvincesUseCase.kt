/*
 * Fetches the full province list from the repository and returns its Single directly, so the
 * caller controls subscription and scheduling.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class GetListOfProvincesUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : SingleUseCase<GetListOfProvincesUseCaseParams,ResultState<ArrayList<AddressModel.ItemProvince>>> {

    /**
     * The params string is unused because the repository call takes no input.
     */
    override fun invoke(params: GetListOfProvincesUseCaseParams): Single<ResultState<ArrayList<AddressModel.ItemProvince>>> {
        return addressRepository.getListOfProvinces()
    }
}
