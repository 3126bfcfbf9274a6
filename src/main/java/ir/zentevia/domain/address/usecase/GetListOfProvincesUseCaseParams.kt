/*
 * Inline string wrapper used as the province-list use case's parameter, which it never reads.
 */
package ir.zentevia.domain.address.usecase

@JvmInline
value class GetListOfProvincesUseCaseParams(val value: String)
