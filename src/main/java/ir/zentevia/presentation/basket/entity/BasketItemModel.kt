/*
 * Pairs an Int type and username with an optional local basket item.
 */
package ir.zentevia.presentation.basket.entity

import ir.zentevia.domain.basket.entity.BasketEntity

data class BasketItemModel(
    val type: Int,
    val username: String,
    val item: BasketEntity.ItemLocal?)
