/*
 * Callbacks that the product submission form uses to ask its host activity to open the editor for
 * attributes, description, selling method or shipping method, passing in the current values.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity

import ir.zentevia.app.model.SubmitSellingMethodModel
import ir.zentevia.app.model.SubmitShippingMethodModel
import ir.zentevia.app.model.response.DraftResponse
import ir.zentevia.app.model.response.DurationResponse

interface ISubmitProductActivity {

    fun onAttributeClick(attributes: List<DraftResponse.Attribute>)

    fun onDescriptionClick(description: String)

    fun onSellMethodClick(model: SubmitSellingMethodModel, sellTypes: List<DurationResponse>)

    fun onShippingMethodClick(model: SubmitShippingMethodModel)

}
