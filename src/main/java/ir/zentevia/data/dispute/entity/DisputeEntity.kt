package ir.zentevia.data.dispute.entity

import ir.zentevia.domain.dispute.entity.DisputeModel

/**
 * Converters from domain request bodies to network entities; each passes fields positionally, so
 * argument order must match the entity constructor.
 */
fun DisputeModel.BodyMovie.toData(): DisputeEntity.BodyMovie {
    return DisputeEntity.BodyMovie(
        idDispute,
        link,
    )
}

fun DisputeModel.BodySaveDispute.toData(): DisputeEntity.BodySaveDispute {
    return DisputeEntity.BodySaveDispute(
        disputeId,
        receiptNumber,
        postName,
    )
}

fun DisputeModel.BodyPic.toData(): DisputeEntity.BodyPic {
    return DisputeEntity.BodyPic(
        disputeId,
        fileName,
        base64
    )
}

fun DisputeModel.BodyChat.toData(): DisputeEntity.BodyChat {
    return DisputeEntity.BodyChat(
        disputeId,
        description
    )
}

fun DisputeModel.BodyReduceAmount.toData(): DisputeEntity.BodyReduceAmount {
    return DisputeEntity.BodyReduceAmount(
        disputeId,
        amount
    )
}

fun DisputeModel.BodyResolve.toData(): DisputeEntity.BodyResolve {
    return DisputeEntity.BodyResolve(
        disputeId,
        purPayId
    )
}

/**
 * Status comes before disputeId here, unlike the other dispute bodies.
 */
fun DisputeModel.BodyConfirmReturn.toData(): DisputeEntity.BodyConfirmReturn {
    return DisputeEntity.BodyConfirmReturn(
        status,
        disputeId
    )
}

/**
 * disputeId first, then the accept flag.
 */
fun DisputeModel.BodyAcceptDispute.toData(): DisputeEntity.BodyAcceptDispute {
    return DisputeEntity.BodyAcceptDispute(
        disputeId,
        accept
    )
}
