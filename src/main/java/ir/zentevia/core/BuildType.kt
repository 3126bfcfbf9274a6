package ir.zentevia.core

/**
 * Build-wide constants; type is fixed at compile time and does not change at runtime.
 */
object BuildType {

    val type = Type.BAZAAR



    const val BASE_URL = "https://api.shop.example/api/"


    /**
     * Share link points at one store page regardless of type.
     */
    const val shareLink = "https://cafebazaar.ir/app/ir.zentevia.app"

   enum class Type {
        IRANAPPS, DEVELOP, GOOGLE_PLAY, BAZAAR, MYKET, HMS
    }
}
