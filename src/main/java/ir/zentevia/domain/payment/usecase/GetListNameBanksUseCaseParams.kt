/*
 * A typed wrapper around one String, inlined to the bare value where possible.
 */
package ir.zentevia.domain.payment.usecase

@JvmInline
value class GetListNameBanksUseCaseParams(val value: String)
