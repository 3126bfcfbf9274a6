/*
 * Wraps the username used for seller profile lookups as its own type.
 */
package ir.zentevia.domain.user.usecase

@JvmInline value class GetProfileSellerUseCaseParams (
    val username: String
)
