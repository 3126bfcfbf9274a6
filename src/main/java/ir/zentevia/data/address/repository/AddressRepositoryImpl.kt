/*
 * Implements AddressRepository by passing each AddressApi call to the shared fetchList,
 * fetchObject or call helpers, together with the injected Resources. Domain request bodies are
 * converted with toData before they reach the API. The list methods yield ArrayLists of domain
 * models, the id-based actions yield an Int and the add and update calls yield a String.
 */
package ir.zentevia.data.address.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.address.entity.toData
import ir.zentevia.data.address.remote.AddressApi
import ir.zentevia.domain.address.entity.AddressModel
import ir.zentevia.domain.address.repository.AddressRepository
import javax.inject.Inject

internal class AddressRepositoryImpl @Inject constructor(
    private val addressApi: AddressApi,
    private val addressResources: Resources,
) : AddressRepository {

    override fun getListOfAddress(): Single<ResultState<ArrayList<AddressModel.Item>>> {
        return fetchList(
            addressApi.getListOfAddress(),
            addressResources,
        )
    }

    override fun getListOfProvinces(): Single<ResultState<ArrayList<AddressModel.ItemProvince>>> {
        return fetchList(
            addressApi.getListOfProvinces(),
            addressResources,
        )
    }

    override fun getListOfCities(id: Long): Single<ResultState<ArrayList<AddressModel.ItemProvince>>> {
        return fetchList(
            addressApi.getListOfCities(id),
            addressResources,
        )
    }

    /**
     * Only body.id goes to the server; body.position is handed to fetchObject as its third
     * argument, matching the Int result type.
     */
    override fun removeAddressById(body: AddressModel.BodyAddress): Single<ResultState<Int>> {
        return fetchObject(
            addressApi.removeAddressById(body.id),
            addressResources,
            body.position,
        )
    }

    override fun submitDefaultAddress(body: AddressModel.BodyAddress): Single<ResultState<Int>> {
        // isBasket picks the endpoint: true calls the shipping-address endpoint and false calls
        // the billing-address one, with the same id and position in both cases.
        return if (body.isBasket) {
            fetchObject(
                addressApi.submitDefaultAddress(body.id),
                addressResources,
                body.position,
            )
        } else {
            fetchObject(
                addressApi.submitDefaultAddressSeller(body.id),
                addressResources,
                body.position,
            )
        }
    }

    /**
     * The domain body is mapped to its entity with toData before sending, and call turns the
     * BaseResponse into a ResultState of String.
     */
    override fun submitNewAddress(body: AddressModel.BodyNewAddress): Single<ResultState<String>> {
        return addressApi.submitNewAddress(body.toData()).call(
            addressResources,
        )
    }

    override fun updateAddress(body: AddressModel.BodyUpdate): Single<ResultState<String>> {
        return addressApi.updateAddress(body.toData()).call(
            addressResources,
        )
    }
}
