/*
 * Pairs the re-list responses with one amount summary; both fields are lateinit, so reading either
 * before it is assigned throws.
 */
package ir.zentevia.app.model.wrapper.reList

import ir.zentevia.app.model.response.CreateReListResponse
import ir.zentevia.app.model.response.myEsam.AllAmountResponse

class CreateReListWrapper {
    lateinit var items: List<CreateReListResponse>
    lateinit var allAmount: AllAmountResponse
}
