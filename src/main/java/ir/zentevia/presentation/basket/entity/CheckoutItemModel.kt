/*
 * Pairs an Int type and username with an optional seller item.
 */
package ir.zentevia.presentation.basket.entity

import ir.zentevia.domain.basket.entity.BasketEntity

data class CheckoutItemModel(
    val type: Int,
    val username: String,
    val item: BasketEntity.Seller.Item?)
