/*
 * Plain exception that requires a message and adds no fields.
 */
package ir.zentevia.core.exceptions

class NotYetSupportedException(message: String) : Exception(message)
