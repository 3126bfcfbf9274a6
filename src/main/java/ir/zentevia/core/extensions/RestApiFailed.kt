package ir.zentevia.core.extensions

/** Thrown by validate() when a response's status says the call failed; the message is the server's text. */
class RestApiFailed(message: String) : Exception(message)

/** The statusCode of a successful response envelope. */
const val CODE_SUCCESS = 0
