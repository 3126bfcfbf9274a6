/*
 * Groups plain data classes for a basket: a nested seller-and-item shape with a price summary and
 * bank list, a request body of id, price id and quantity triples, a flat per-line record, and a
 * payment body of bank id plus a balance flag. None of them carries behavior beyond the generated
 * equality, hashing and copy.
 */
package ir.zentevia.domain.basket.entity

import ir.zentevia.domain.address.entity.AddressModel

class BasketEntity {
    /**
     * listBank is the only mutable field here and defaults to empty, so it can be filled in after
     * the rest is built; address may be null.
     */
    data class Item(
        val sellers: List<Seller>,
        val price: Price,
        val address: AddressModel.Item?,
        var listBank: List<Bank> = emptyList()
    )

    data class Bank(
        val id: Long,
        val logo: String,
        val title: String
    )

    /**
     * Inside Seller, the name Item in items resolves to the nested Seller.Item, not the outer
     * Item.
     */
    data class Seller(
        val id: Long,
        val username: String,
        val items: List<Item>
    ) {
        data class Item(
            val id: Long,
            val title: String,
            val idPrice: Long,
            val subtitle: String,
            val desc: String,
            val couponCode: String,
            val couponDiscount: Int,
            val discountPercent: Int,
            val image: String,
            val oldPostPrice: Int,
            val postPrice: Int,
            val price: Int,
            val descVacation: String,
            val shippingPostSeller: String,
            val oldPrice: Int,
            val postPriceTitle: String,
            val quantity: Int,
            val totalQuantity: Int,
            val totalPrice: Int,
            val unsalable: Boolean
        )
    }

    data class Body(
        val items: List<Item>
    ) {
        data class Item(
            val idPrice: Long,
            val id: Long,
            val quantity: Int
        )
    }

    /**
     * quantity is a var, so it can change in place without copy().
     */
    data class ItemLocal(
        val idProduct: Long,
        var quantity: Int,
        val idPrice: Long,
        val idSeller: Long,
        val username: String,
        val title: String,
        val subtitle: String,
        val image: String,
        val price: Int,
        val oldPrice: Int,
        val totalQuantity: Int
    )

    data class BodyPayment(
        val idBank: Long,
        val useBalance: Boolean
    )

    /**
     * Amounts here are Long, while the per-item prices in Seller.Item are Int.
     */
    data class Price(
        val amount: Long,
        val couponPrice: Long,
        val discountPrice: Long,
        val totalQuantity: Int,
        val postPrice: Long,
        val totalPrice: Long,
        val accountBalance: Long
    )
}
