/*
 * Bundles a notification list response with an optional, nullable actions response so both travel
 * together.
 */
package ir.zentevia.app.model.wrapper

import ir.zentevia.app.model.response.BaseAPIResponse
import ir.zentevia.app.model.response.ListAPIResponse
import ir.zentevia.app.model.response.NewNotifyResponse
import ir.zentevia.app.model.response.NotifyActionResponse

data class NotificationsWrapper(
    val actions: BaseAPIResponse<List<NotifyActionResponse>>? = null,
    val notifications: ListAPIResponse<NewNotifyResponse>
)
