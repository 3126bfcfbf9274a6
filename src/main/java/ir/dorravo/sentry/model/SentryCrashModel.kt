/*
 * Top-level crash event that CrashReporter fills and Moshi serializes. The exception list goes
 * under the key "sentry.interfaces.Exception", and every other field uses its own name as the key;
 * all fields default to null.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
internal data class SentryCrashModel(
    @Json(name = "message") var message: String? = null,
    @Json(name = "release") var release: String? = null,
    @Json(name = "modules") var modules: ModulesModel? = null,
    @Json(name = "contexts") var contexts: ContextModel? = null,
    @Json(name = "tags") var tags: TagsModel? = null,
    @Json(name = "extra") var extra: ExtrasModel? = null,
    @Json(name = "sentry.interfaces.Exception") var exception: List<ExceptionModel>? = null
)
