/*
 * Wraps the inbox page number as an inline value class parameter.
 */
package ir.zentevia.domain.inbox.usecase

@JvmInline
value class GetListInboxMessagesUseCaseParams(
    val pageNumber: Int,
)
