/*
 * Reads and writes ExtrasModel as a JSON object with the keys "events count" and "uses Proguard",
 * delegating each value to a nullable Int or Boolean adapter obtained from the supplied Moshi.
 * fromJson records which keys appeared and overlays only those on a default instance. toJson
 * writes both names in a fixed order, passing null values on to the delegate adapters.
 */
package ir.dorravo.sentry.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JSON adapter for [ExtrasModel]. */
internal class ExtrasModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ir.dorravo.sentry.model.ExtrasModel>() {
    /**
     * The index positions match the when branches in fromJson: 0 is events count and 1 is uses
     * Proguard.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "events count",
        "uses Proguard"
    )
    /**
     * javaObjectType requests the boxed Integer and Boolean adapters, which accept JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "eventsCount")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "usesProguard")

    override fun fromJson(reader: JsonReader): ExtrasModel {
        reader.beginObject()
        var eventsCount: Int? = null
        var eventsCountIsPresent = false
        var usesProguard: Boolean? = null
        var usesProguardIsPresent = false
        while (reader.hasNext()) {
            // -1 marks a key outside options, and its name and value are both skipped, so unknown
            // fields are ignored. If a key repeats, the last value read wins.
            when (reader.selectName(options)) {
                0 -> {
                    eventsCount = nullableIntAdapter.fromJson(reader)
                    eventsCountIsPresent = true
                }
                1 -> {
                    usesProguard = nullableBooleanAdapter.fromJson(reader)
                    usesProguardIsPresent = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared keeps the constructor default, which is null for both fields;
        // an explicit JSON null is also null but comes through the present flag.
        val result = ExtrasModel()
        return result.copy(
            eventsCount = if (eventsCountIsPresent) eventsCount else result.eventsCount,
            usesProguard = if (usesProguardIsPresent) usesProguard else result.usesProguard
        )
    }

    override fun toJson(writer: JsonWriter, value: ir.dorravo.sentry.model.ExtrasModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events count")
        nullableIntAdapter.toJson(writer, value.eventsCount)
        writer.name("uses Proguard")
        nullableBooleanAdapter.toJson(writer, value.usesProguard)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtrasModel)"
}
