/*
 * Fetches support tickets from TrackSupportApi, passing the caller's page and size along with the
 * BaseAuthRepo token.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.TrackSupportApi

class TrackSupportRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(TrackSupportApi::class.java)

    fun trackSupport(page: Int, size: Int) = api.trackSupport(token, page, size)
}
