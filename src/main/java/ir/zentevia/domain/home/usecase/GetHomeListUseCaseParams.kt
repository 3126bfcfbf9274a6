/*
 * Inline value class wrapping the string handed whole to getHomeList.
 */
package ir.zentevia.domain.home.usecase

@JvmInline
value class GetHomeListUseCaseParams(val value: String)
