/*
 * Typed wrapper for the id that RemoveItemFromExclusiveOrdersUseCase passes to the repository.
 */
package ir.zentevia.domain.order.usecase

@JvmInline
value class RemoveItemFromExclusiveOrdersUseCaseParams(val id: Long)
