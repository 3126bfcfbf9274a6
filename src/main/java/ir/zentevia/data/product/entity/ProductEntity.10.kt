package ir.zentevia.data.product.entity

import ir.zentevia.domain.product.entity.ProductModel

/**
 * Arguments are positional, so this order must match the ProductEntity constructor's parameter
 * order; a reorder there silently swaps same-typed fields.
 */
fun ProductModel.BodyReportViolations.toData() = ProductEntity.BodyReportViolations(
    itemId, title, description, username, email
)

fun ProductModel.BodyQuestion.toData() = ProductEntity.BodyQuestion(
    content, auctionOrFixPriceId
)

fun ProductModel.BodyInventoryOfProduct.toData() = ProductEntity.BodyInventoryOfProduct(
    auctionOrFixPriceId, purPayItemId
)
