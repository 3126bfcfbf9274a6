/*
 * Typed wrapper around the Long ticket id that GetTicketsInfoUseCase takes as its parameter.
 */
package ir.zentevia.domain.support.usecase

@JvmInline
value class GetTicketsInfoUseCaseParams (
    val id:Long
    )
