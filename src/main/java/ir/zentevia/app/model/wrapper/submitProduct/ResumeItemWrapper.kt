/*
 * Matches the new-item holder but carries an existing draft instead of a registration result, with
 * the same lateinit duration and attribute lists.
 */
package ir.zentevia.app.model.wrapper.submitProduct

import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.DurationResponse
import ir.zentevia.app.model.response.FilterAttributeResponse

class ResumeItemWrapper {
    lateinit var draft: DraftResponse
    lateinit var durations: List<DurationResponse>
    lateinit var attributes: List<FilterAttributeResponse>

}
