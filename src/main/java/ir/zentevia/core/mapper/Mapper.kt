package ir.zentevia.core.mapper

/**
 * Base mapping interface, used to create mappers when transition between layers.
 *
 * Each layer should have it's own models and use mapping when transition between layers.
 */

interface Mapper<From, To> {
    /**
     * Converts one layer's model into another's.
     */
    fun map(obj: From): To
}
