/*
 * Converts ModulesModel to and from a JSON object holding one string under "Metrix", using a
 * nullable String adapter from the supplied Moshi.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [ModulesModel]. */
internal class ModulesModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ir.dorravo.sentry.model.ModulesModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Metrix")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "metrixVersion")

    override fun fromJson(reader: JsonReader): ModulesModel {
        reader.beginObject()
        var metrixVersion: String? = null
        var metrixVersionIsPresent = false
        // Unknown keys are skipped, name and value together; if "Metrix" appears twice, the later
        // value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    metrixVersion = nullableStringAdapter.fromJson(reader)
                    metrixVersionIsPresent = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves metrixVersion at its default of null.
        val result = ModulesModel()
        return result.copy(metrixVersion = if (metrixVersionIsPresent) metrixVersion else
            result.metrixVersion)
    }

    /**
     * A null model throws instead of being written as JSON null; only wrapping the adapter with
     * nullSafe lets nulls through.
     */
    override fun toJson(writer: JsonWriter, value: ir.dorravo.sentry.model.ModulesModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Metrix")
        nullableStringAdapter.toJson(writer, value.metrixVersion)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModulesModel)"
}
