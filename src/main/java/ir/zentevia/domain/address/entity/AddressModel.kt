/*
 * Plain data classes for addresses, with no behavior. Item keeps its ids, city, province and
 * username fixed, but its address text, coordinates, postal code and billing/shipping flags can be
 * changed in place.
 */
package ir.zentevia.domain.address.entity

class AddressModel {
	data class Item(
		var address: String,
		val cityName: String,
		val id: Long,
		val idCityList: Int,
		var isBillingAddress: Boolean,
		var isShippingAddress: Boolean,
		var lat: Double,
		var lng: Double,
		val postUsername: String,
		var postalCode: String,
		val provinceName: String,
		val uid: Int
	)
	
	/**
	 * isBasket is false unless a caller passes it.
	 */
	data class BodyAddress(
	val id: Long,
	val position: Int,
	val isBasket: Boolean = false
	)
	
	/**
	 * Longitude comes before latitude here, while Item declares lat before lng.
	 */
	data class BodyUpdate(
		val address: String,
		val longitude: Double,
		val latitude: Double,
		val id: Long,
		val postalCode: String
	)
	
	/**
	 * cityListId is a Long, while Item holds the matching idCityList as an Int.
	 */
	data class BodyNewAddress(
		val address: String,
		val longitude: Double,
		val latitude: Double,
		val postalCode: String,
		val cityListId: Long
	)
	
	data class ItemProvince(
		val provinceId: Long,
		val name: String,
		val id: Long
	)

}
