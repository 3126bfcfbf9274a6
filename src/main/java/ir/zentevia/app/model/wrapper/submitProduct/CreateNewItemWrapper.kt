/*
 * Groups a draft registration result with its duration options and filter attributes; all three
 * are lateinit and must be assigned before use.
 */
package ir.zentevia.app.model.wrapper.submitProduct

import ir.zentevia.app.model.response.DurationResponse
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.model.response.RegisterToDraftResponse

class CreateNewItemWrapper {
    lateinit var registerToDraft: RegisterToDraftResponse
    lateinit var durations: List<DurationResponse>
    lateinit var attributes: List<FilterAttributeResponse>
}
