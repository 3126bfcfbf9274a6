package ir.zentevia.data.inbox.entity

import ir.zentevia.domain.inbox.entity.InboxModel

/**
 * Maps the domain message body to its request entity; fields are passed in constructor order, so
 * reordering either class breaks the copy.
 */
fun InboxModel.BodyMessage.toData(): InboxEntity.BodyMessage {
    return InboxEntity.BodyMessage(username, title, description)
}

fun InboxModel.BodyUploadImage.toData(): InboxEntity.BodyUploadImage {
    return InboxEntity.BodyUploadImage(imageName, image, id)
}

fun InboxModel.BodyReply.toData(): InboxEntity.BodyReply {
    return InboxEntity.BodyReply(isAskTheSeller, parentMessageId, message, show)
}

/**
 * Keeps isFromTrash and ids together so one request can delete several messages.
 */
fun InboxModel.BodyRemoveMsg.toData(): InboxEntity.BodyRemoveMsg {
    return InboxEntity.BodyRemoveMsg(isFromTrash, ids)
}
