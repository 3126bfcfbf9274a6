/*
 * Holds one titled value and its optional titled property pairs for the form list adapters.
 */
package ir.zentevia.submit.utils.views

data class FormListValueModel(
    val title: String,
    val value: String,
    val properties: List<FormListPropertyModel>? = null
) {

    data class FormListPropertyModel(
        val title: String,
        val value: String
    )

}
