/*
 * Converts a domain duration into a DurationEntity, copying its value and title unchanged.
 */
package ir.zentevia.submit.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel

class DurationEntityMapper: Mapper<SubmitProductModel.Duration, DurationEntity> {

    override fun map(obj: SubmitProductModel.Duration): DurationEntity {
        return obj.run {
            DurationEntity(value, title)
        }
    }
}
