/*
 * Copies a domain feedback body into the request body, field for field.
 */
package ir.zentevia.data.feedback.entity

import ir.zentevia.domain.feedback.entity.FeedbackModel

fun FeedbackModel.Body.toData() = FeedbackEntity.Body(itemId, purPayItemId, score, desc, values)
