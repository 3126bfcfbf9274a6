/*
 * Wraps the id of the message whose thread is requested.
 */
package ir.zentevia.domain.inbox.usecase

@JvmInline
value class GetListMessagesUseCaseParams(
    val id: Long,
)
