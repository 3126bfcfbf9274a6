/*
 * Fetches the cities of one province by unwrapping the province id from its params and passing it
 * to the repository, returning that Single as is.
 */
package ir.zentevia.domain.address.usecase

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.domain.SingleUseCase
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

class GetListOfCitiesUseCase @Inject constructor(
    private val addressRepository: AddressRepository,
) : SingleUseCase<GetListOfCitiesUseCaseParams,ResultState<ArrayList<AddressModel.ItemProvince>>> {

    override fun invoke(params: GetListOfCitiesUseCaseParams): Single<ResultState<ArrayList<AddressModel.ItemProvince>>> {
        // The id is passed through without any range or existence check.
        return addressRepository.getListOfCities(params.provinceId)
    }
}
