/*
 * Input type for the holiday fetch; its string is ignored there.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class GetHolidaysSendingProductUseCaseParams(val value: String)
