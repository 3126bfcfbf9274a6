/*
 * Carries the SDK version string, serialized under the JSON key "Metrix".
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ModulesModel(
    @Json(name = "Metrix") var metrixVersion: String? = null
)
