/*
 * Declares the address operations that the use cases in this package forward to. Each operation
 * returns an RxJava Single that emits one ResultState.
 */
package ir.zentevia.domain.address.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.address.entity.AddressModel

interface AddressRepository {

    fun getListOfProvinces(): Single<ResultState<ArrayList<AddressModel.ItemProvince>>>

    /**
     * Cities come back in the same ItemProvince type as provinces, looked up by the province id
     * given.
     */
    fun getListOfCities(id: Long): Single<ResultState<ArrayList<AddressModel.ItemProvince>>>

    fun getListOfAddress(): Single<ResultState<ArrayList<AddressModel.Item>>>

    fun removeAddressById(body: AddressModel.BodyAddress): Single<ResultState<Int>>

    fun submitNewAddress(body: AddressModel.BodyNewAddress): Single<ResultState<String>>

    fun updateAddress(body: AddressModel.BodyUpdate): Single<ResultState<String>>

    fun submitDefaultAddress(body: AddressModel.BodyAddress): Single<ResultState<Int>>

}
