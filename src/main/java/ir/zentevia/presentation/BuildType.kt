/*
 * Selects BAZAAR as this build's flavour and holds the app's share link.
 */
package ir.zentevia.presentation

object BuildType {
    val type =  Type.BAZAAR
    enum class Type {
        IRANAPPS,
        DEVELOP,
        GOOGLE_PLAY,
        BAZAAR ,
        MYKET,
        HMS

    }
    const val shareLink =  "https://cafebazaar.ir/app/ir.zentevia.app"
}
