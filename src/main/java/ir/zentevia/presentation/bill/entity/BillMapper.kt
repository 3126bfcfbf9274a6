/*
 * Converts a domain payment bill item into the presentation BillEntity by copying each field
 * across one to one.
 */
package ir.zentevia.presentation.bill.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.payment.entity.PaymentModel

class BillMapper : Mapper<PaymentModel.ItemBill, BillEntity> {
    override fun map(obj: PaymentModel.ItemBill): BillEntity {
        // Arguments are positional, so their order must match the BillEntity constructor exactly;
        // fields sharing a type, such as the Int amounts, would silently swap if reordered.
        return BillEntity(obj.credit, obj.dateTime, obj.debit, obj.esamWage, obj.locked, obj.powerSellerDiscount, obj.remain, obj.rowCnt, obj.saleReferenceId, obj.partyContract, obj.tax, obj.title, obj.trackId, obj.trackName, obj.type, obj.uid)
    }
}
