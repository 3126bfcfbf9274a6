/*
 * Typed String wrapper used as the parameter of the feedback list use case.
 */
package ir.zentevia.domain.feedback.usecase

@JvmInline
value class GetListFeedbackUseCaseParams(val value: String)
