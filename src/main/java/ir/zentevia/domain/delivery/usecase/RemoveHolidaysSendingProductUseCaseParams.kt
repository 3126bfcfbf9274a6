/*
 * Input type for the holiday removal; its string is never read.
 */
package ir.zentevia.domain.delivery.usecase

@JvmInline
value class RemoveHolidaysSendingProductUseCaseParams(val value: String)
