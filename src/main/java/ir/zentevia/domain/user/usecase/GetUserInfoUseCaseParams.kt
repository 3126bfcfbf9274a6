/*
 * Params type for the user-info use case, wrapping one String.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
public value class GetUserInfoUseCaseParams (
    val value: String
)
