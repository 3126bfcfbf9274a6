package ir.zentevia.app.utility.adapter.base

/**
 * An adapter position, as the old adapters' listeners name it.
 */
typealias Position = Int
