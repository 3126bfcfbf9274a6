/*
 * Wraps the username checked by the account-existence use case.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
public value class GetUserExistsUseCaseParams (
    val username: String
)
