/*
 * Extension functions turn domain request bodies from SupportModel into their SupportEntity
 * counterparts, copying each field unchanged so they can be sent through the support API.
 */
package ir.zentevia.data.support.entity

import ir.zentevia.domain.support.entity.SupportModel

fun SupportModel.BodySendComment.toData() = SupportEntity.BodySendComment(
    ticketId = ticketId,
    desc = desc
)

fun SupportModel.BodyTickets.toData() = SupportEntity.BodyTickets(
    desc = desc,
    ids = ids,
    purchaseIds = purchaseIds
)

fun SupportModel.BodyRate.toData() = SupportEntity.BodyRate(
    rate = rate,
    id = id
)

fun SupportModel.BodyGetProduct.toData() = SupportEntity.BodyGetProduct(
    phrase = phrase,
)
