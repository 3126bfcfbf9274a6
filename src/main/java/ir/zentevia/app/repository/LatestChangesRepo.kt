package ir.zentevia.app.repository

import ir.zentevia.app.api.LatestChangesApi

/**
 * Fetches a page of latest changes using the token kept by BaseAuthRepo.
 */
class LatestChangesRepo(token: String) : BaseAuthRepo(token) {
    val api = createApi(LatestChangesApi::class.java)

    fun latestChanges(page: Int) = api.latestChanges(
        token, page
    )
}
