/*
 * Converts a ConfigModel.ItemChanges into a LatestChangeEntity by copying each of its eleven
 * fields unchanged.
 */
package ir.zentevia.presentation.navigation.latestChanges.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.config.entity.ConfigModel

class LatestChangeMapper :
    Mapper<ConfigModel.ItemChanges, LatestChangeEntity> {
    /**
     * The arguments are positional, so they must follow LatestChangeEntity's constructor order;
     * swapping two fields of the same type, such as priority and versionCode, would still compile.
     */
    override fun map(obj: ConfigModel.ItemChanges): LatestChangeEntity {
        return LatestChangeEntity(
            obj.id,
            obj.appVersion,
            obj.seen,
            obj.notes,
            obj.platform,
            obj.date,
            obj.persianPublishDate,
            obj.persianPublishTime,
            obj.priority,
            obj.versionCode,
            obj.versionName,
        )
    }
}
