/*
 * Gives repositories a read-only token on top of what BaseRepo provides.
 */
package ir.zentevia.app.repository

open class BaseAuthRepo(val token : String) : BaseRepo()
