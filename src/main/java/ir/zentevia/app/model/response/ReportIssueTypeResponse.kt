/*
 * One report issue type; title is nullable, while id defaults to zero.
 */
package ir.zentevia.app.model.response

data class ReportIssueTypeResponse(
    val id: Long = 0,
    val title: String? = ""
)
