/*
 * Wraps the username sent by the black-list submit use case.
 */
package ir.zentevia.domain.user.usecase

@JvmInline
value class SubmitNewUserToBlackListUseCaseParams (
    val userName: String
)
