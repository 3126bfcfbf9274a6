/*
 * Input type for the post-type list; its string is never read.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class GetListPostTypeUseCaseParams(val value: String)
