/*
 * Errors from the network layer as Throwables. Because the class is sealed, a when over it covers
 * every case without an else.
 */
package ir.zentevia.core.network

/** Errors the network layer tells apart; LoggedOut is the session having ended. */
sealed class BaseError : Throwable() {
    /**
     * A single shared instance, so it can be matched with is or compared by identity.
     */
    object LoggedOut : BaseError()
}
