/*
 * A typed wrapper for the Long id, inlined to the raw value where possible.
 */
package ir.zentevia.domain.payment.usecase

@JvmInline
value class PayToLiftUserBanUseCaseParams(val id: Long)
