/*
 * Declares the Retrofit endpoints for a user's addresses and the province and city lookups, each
 * returning an RxJava Single of a BaseResponse that AddressRepositoryImpl unwraps.
 */
package ir.zentevia.data.address.remote

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.data.address.entity.AddressEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AddressApi {

    /**
     * A POST with no body; the server works out whose addresses to return without any argument
     * from the client.
     */
    @POST("account/getuseraddresses")
    fun getListOfAddress(): Single<BaseResponse<List<AddressEntity.Item>>>

    /**
     * provinceId fills the path segment, so the city list is scoped to one province.
     */
    @GET("city/{provinceId}/GetCities")
    fun getListOfCities(
        @Path("provinceId")
        provinceId: Long,
    ): Single<BaseResponse<List<AddressEntity.ItemProvince>>>

    @GET("city/GetProvinces")
    fun getListOfProvinces(): Single<BaseResponse<List<AddressEntity.ItemProvince>>>

    @POST("account/{addressId}/DeleteUserAddress")
    fun removeAddressById(
        @Path("addressId")
        id: Long,
    ): Single<BaseResponse<Any>>

    /**
     * Sends the address id to the shipping-address endpoint; the next method sends the same id to
     * the billing-address endpoint.
     */
    @POST("account/{addressId}/setusershippingaddress")
    fun submitDefaultAddress(
        @Path("addressId")
        id: Long,
    ): Single<BaseResponse<Any>>

    @POST("account/{addressId}/setuserbillingaddress")
    fun submitDefaultAddressSeller(
        @Path("addressId")
        id: Long,
    ): Single<BaseResponse<Any>>

    @POST("account/addnewaddress")
    fun submitNewAddress(
        @Body
        body: AddressEntity.BodyNewAddress,
    ): Single<BaseResponse<Any>>

    @POST("account/updateaddress")
    fun updateAddress(
        @Body
        body: AddressEntity.BodyUpdate,
    ): Single<BaseResponse<Any>>
}
