/*
 * Wraps any validated reply's data as text inside a success result.
 */
package unnamed

import io.reactivex.rxjava3.functions.Function
import ir.zentevia.core.model.BaseResponse
import ir.zentevia.core.model.ResultState

/** The validated inventory reply as a success result carrying its data as text. */
object InventoryMapper {
    /**
     * toString runs on the nullable data, so a reply without data becomes the text "null", not an
     * error.
     */
    @JvmField
    val mapToString = Function<BaseResponse<Any>, ResultState<String>> { ResultState.success(it.data.toString()) }
}
