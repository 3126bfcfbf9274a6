package ir.zentevia.app.exception

/**
 * Carries the server status code alongside the message; the message defaults to empty.
 */
class ApiValidationException(message: String = "", val statusCode: Int) : Exception(message)
