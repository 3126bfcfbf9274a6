/*
 * Wraps a value so getDataIfNotHandled returns it once; every later call returns null.
 */
package ir.zentevia.app.model

class LiveDataModelWrapper<out T>(val data: T) {
    private var isHandled = false

    fun getDataIfNotHandled(): T? {
        return if (isHandled) {
            null
        } else {
            isHandled = true
            data
        }
    }

}
