/*
 * Copies a domain dispute item field by field into the presentation entity.
 */
package ir.zentevia.presentation.dispute.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.dispute.entity.DisputeModel

class DisputeMapper: Mapper<DisputeModel.ItemList,DisputeEntity> {
    override fun map(obj: DisputeModel.ItemList): DisputeEntity {
       // Arguments are positional and must follow the entity's constructor order; same-typed
       // fields would swap without a compile error.
       return DisputeEntity(obj.disputeDate,obj.disputeStatus,obj.disputeTime,obj.disputeTitle,obj.disputeId,
        obj.purPayItemId,obj.itemId,obj.itemName,obj.numberOfWant,obj.otherOne,obj.reportDate
            ,obj.reportTime,obj.soldPrice,obj.statusDescription,obj.sellerId,obj.purchaserId)
    }
}
