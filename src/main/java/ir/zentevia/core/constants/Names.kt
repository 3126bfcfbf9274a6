/*
 * Compile-time constants for a log tag and the database name.
 */
package ir.zentevia.core.constants

const val TAG = "VERSION_ONE_TAG"

const val DATABASE_NAME = "esam.db"
