package ir.zentevia.core

/**
 * Build-wide constants; type is fixed at compile time and does not change at runtime.
 */
object BuildType {

    val type = Type.BAZAAR



    // The API address; the Java system property api.base.url (tests, the start command) overrides it.
    val BASE_URL: String = System.getProperty("api.base.url") ?: "https://api.store.example/api/"


    /**
     * Share link points at one store page regardless of type.
     */
    const val shareLink = "https://cafebazaar.ir/app/ir.zentevia.app"

   enum class Type {
        IRANAPPS, DEVELOP, GOOGLE_PLAY, BAZAAR, MYKET, HMS
    }
}
