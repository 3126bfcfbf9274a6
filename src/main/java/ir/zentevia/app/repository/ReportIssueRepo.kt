/*
 * Exposes the issue-report API without an auth token, for fetching report types and sending a
 * report body.
 */
package ir.zentevia.app.repository

import ir.zentevia.app.api.ReportIssueApi
import ir.zentevia.app.model.body.ReportIssueBody

class ReportIssueRepo : BaseRepo() {

    private val api = createApi(ReportIssueApi::class.java)

    fun types() = api.types()

    fun send(body: ReportIssueBody) = api.send(body)
}
