/*
 * A typed wrapper for the bills page number, inlined to a plain Int where possible.
 */
package ir.zentevia.domain.payment.usecase

@JvmInline
value class GetListOfBillsUseCaseParams(val pageNumber: Int)
