/*
 * Data for one titled form value and its optional titled sub-properties.
 */
package ir.zentevia.app.view.customView.formListView

data class FormListValueModel(val title: String, val value: String, val properties: List<FormListPropertyModel>?=null){
    data class FormListPropertyModel(val title: String, val value: String)
}
