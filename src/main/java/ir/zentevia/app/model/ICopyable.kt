/*
 * A self-bounded contract: doCopy returns the implementing type T, or null.
 */
package ir.zentevia.app.model

interface ICopyable<out T : ICopyable<T>> {
    fun doCopy(): T?
}
