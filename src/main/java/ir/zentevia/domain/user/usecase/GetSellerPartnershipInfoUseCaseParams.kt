/*
 * Params type for the partnership-info use case, wrapping one String.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
public value class GetSellerPartnershipInfoUseCaseParams (
    val value: String
)
