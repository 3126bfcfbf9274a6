/*
 * A plain presentation record for one tracked support request, built field by field by
 * TrackSupportMapper.
 */
package ir.zentevia.presentation.support.entity

data class TrackSupportEntity(
    val description: String,
    val formFields: String,
    val formId: Int,
    val id: Long,
    val rate: Int?,
    val regDate: String,
    val regTime: String,
    val status: String,
    val statusId: Int,
    val unReadCount: Int,
)
