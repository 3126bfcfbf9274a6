/*
 * One attribute input with its list of choices; the chosen value's id and title are vars set
 * later.
 */
package ir.zentevia.presentation.product.withoutDetails.entity

data class InputDetailsEntity(
    val id: Long,
    val attributeTitle: String,
    val name: String,
    val isMandatory: Boolean,
    val values: List<FilterInputDetailsEntity>,
    var attributeValueId: Long = -100,
    var attributeValueTitle: String = "",
)
