/*
 * Converts domain request bodies from SubmitProductModel into the matching SubmitProductEntity
 * bodies that SubmitProductApi sends, with one toData extension per body type. Each copies its
 * fields one to one, with no checks or defaults. SubmitProductRepositoryImpl calls them just
 * before handing a body to the API.
 */
package ir.zentevia.data.submitProduct.entity

import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

// Mappers

fun SubmitProductModel.BodyCreateDraftFromSold.toData(): SubmitProductEntity.BodyCreateDraftFromSold {
    return SubmitProductEntity.BodyCreateDraftFromSold(id, idPurPayItem, type)
}

fun SubmitProductModel.BodyCommission.toData(): SubmitProductEntity.BodyCommission {
    // Fields are passed by position, so this order must follow the entity constructor's
    // parameters. Where neighbouring types match, reordering either class moves values between
    // fields with no compile error.
    return SubmitProductEntity.BodyCommission(
        price,
        reservePrice,
        categoryId,
        draftId,
        isFake,
        idCondition,
    )
}

fun SubmitProductModel.BodyCreateDraftFromReadyToSell.toData(): SubmitProductEntity.BodyCreateDraftFromReadyToSell {
    return SubmitProductEntity.BodyCreateDraftFromReadyToSell(id, mode)
}

fun SubmitProductModel.BodyRemovePhoto.toData(): SubmitProductEntity.BodyRemovePhoto {
    return SubmitProductEntity.BodyRemovePhoto(itemId, position)
}

fun SubmitProductModel.BodySavePrice.toData(): SubmitProductEntity.BodySavePrice {
    return SubmitProductEntity.BodySavePrice(
        draftId,
        count,
        price,
        colorId,
        guarantyId,
        sizeId,
        setDefault
    )
}

fun SubmitProductModel.BodyUploadItemPhoto.toData(): SubmitProductEntity.BodyUploadItemPhoto {
    return SubmitProductEntity.BodyUploadItemPhoto(
        itemId,
        sellerId,
        isMain,
        index,
        fileName,
        file,
        isDraft
    )
}

fun SubmitProductModel.BodyValidateBarcode.toData(): SubmitProductEntity.BodyValidateBarcode {
    return SubmitProductEntity.BodyValidateBarcode(
        barcode,
        draftId,
        isImported
    )
}
