/*
 * Reports the state of a paged network load, with one factory method per Status, and only failed
 * carries an error. getErrorIfNotHandled gives out the error once per instance, so an observer
 * that sees the same state again does not handle it twice.
 */
package ir.zentevia.app.model

import ir.zentevia.app.model.response.ResponseError

data class PagingNetworkState private constructor(
    val status: Status,
    val error: ResponseError? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it, and a copy starts
     * unhandled.
     */
    private var isErrorHandled = false

    companion object {
        fun running(): PagingNetworkState {
            return PagingNetworkState(
                Status.RUNNING
            )
        }

        fun failed(error: ResponseError): PagingNetworkState {
            return PagingNetworkState(
                Status.FAILED,
                error
            )
        }

        fun loaded(): PagingNetworkState {
            return PagingNetworkState(
                Status.LOADED
            )
        }


        fun finished(): PagingNetworkState {
            return PagingNetworkState(
                Status.FINISHED
            )
        }

        fun refreshing(): PagingNetworkState {
            return PagingNetworkState(
                Status.REFRESHING
            )
        }
    }

    fun getErrorIfNotHandled(): ResponseError? {
        if (isErrorHandled)
            return null

        isErrorHandled = true
        return error
    }

    enum class Status {
        RUNNING,
        LOADED,
        FAILED,
        FINISHED,
        REFRESHING
    }
}
