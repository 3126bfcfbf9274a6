/*
 * Typed wrapper for the order id that GetDetailsSuccessfulOrderUseCase passes to the repository.
 */
package ir.zentevia.domain.order.usecase

@JvmInline
value class GetDetailsSuccessfulOrderUseCaseParams(val id:Long)
