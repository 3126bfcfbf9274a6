package ir.zentevia.data.payment.entity

import ir.zentevia.domain.payment.entity.PaymentModel

/**
 * Domain-to-wire mappers for payment requests; each copies fields one to one with no checks or
 * conversion.
 */
fun PaymentModel.BodyPaidProduct.toData(): PaymentEntity.BodyPaidProduct {
    return PaymentEntity.BodyPaidProduct(
        purPayItemIds = purPayItemIds
    )
}

/**
 * shebaNumber is copied unchanged, so any formatting must happen before this mapper.
 */
fun PaymentModel.BodyBankAccount.toData(): PaymentEntity.BodyBankAccount {
    return PaymentEntity.BodyBankAccount(
        bankId = bankId,
        bankName = bankName,
        shebaNumber = shebaNumber
    )
}

/**
 * Refund amount and both ids pass straight through; this mapper does no validation.
 */
fun PaymentModel.BodyRefund.toData(): PaymentEntity.BodyRefund {
    return PaymentEntity.BodyRefund(
        purPayItemId = purPayItemId,
        purchaserId = purchaserId,
        amount = amount
    )
}

fun PaymentModel.BodyWithdraw.toData(): PaymentEntity.BodyWithdraw {
    return PaymentEntity.BodyWithdraw(amount = amount)
}

fun PaymentModel.BodyAccountRecharge.toData(): PaymentEntity.BodyAccountRecharge {
    return PaymentEntity.BodyAccountRecharge(amount = amount)
}

/**
 * answer and itemId pass through unchanged; this mapper, like the others, adds no fields.
 */
fun PaymentModel.BodyReplyPay.toData(): PaymentEntity.BodyReplyPay =
    PaymentEntity.BodyReplyPay(
        answer = answer,
        itemId = itemId,
    )
