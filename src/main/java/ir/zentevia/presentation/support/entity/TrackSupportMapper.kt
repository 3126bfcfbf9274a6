/*
 * Copies a domain support details object into TrackSupportEntity unchanged. A null rate stays
 * null.
 */
package ir.zentevia.presentation.support.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.support.entity.SupportModel

class TrackSupportMapper : Mapper<SupportModel.Details, TrackSupportEntity>{
    /**
     * The ten arguments are positional. statusId and unReadCount are both Int, so swapping them
     * would still compile.
     */
    override fun map(obj: SupportModel.Details): TrackSupportEntity = obj.run {
        TrackSupportEntity(
            description,
            formFields,
            formId,
            id,
            rate,
            regDate,
            regTime,
            status,
            statusId,
            unReadCount,
        )
    }
}
