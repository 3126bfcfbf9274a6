/*
 * The contract through which submit-product screens hand their current values to the host, which
 * then opens the matching editor screen for each kind of field.
 */
package ir.zentevia.submit

import ir.zentevia.submit.entity.DraftEntity
import ir.zentevia.submit.entity.DurationEntity
import ir.zentevia.submit.entity.SubmitSellingMethodEntity
import ir.zentevia.submit.entity.SubmitShippingMethodEntity

interface ISubmitProductActivity {
    fun onAttributeClick(attributes: List<DraftEntity.Attribute>)
    fun onDescriptionClick(description: String)
    fun onSellMethodClick(model: SubmitSellingMethodEntity, durations: List<DurationEntity>)
    fun onShippingMethodClick(model: SubmitShippingMethodEntity)
}
