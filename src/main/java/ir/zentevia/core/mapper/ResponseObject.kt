package ir.zentevia.core.mapper

/**
 * Base interface defining mapping logic for network response Contracts
 *
 * Each layer should have it's own models and use mapping when transition between layers.
 */
interface ResponseObject<DomainObject> {

    /**
     * Default implementation of converting this entity to some domain model.
     */
    fun toDomain(): DomainObject
}
