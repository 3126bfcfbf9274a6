/*
 * Converts the domain AnnouncementCount model into the core AnnouncementCountEntity by copying
 * each count field into the entity's constructor, building a new entity on every call and keeping
 * no state.
 */
package ir.zentevia.domain.announcement.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.core.model.AnnouncementCountEntity

class AnnouncementCountMapper : Mapper<AnnouncementModel.AnnouncementCount, AnnouncementCountEntity> {
    override fun map(obj: AnnouncementModel.AnnouncementCount): AnnouncementCountEntity {
        // Arguments are positional, so their order must match the entity constructor's parameter
        // order; if two neighbouring parameters share a type, a reordering still compiles but puts
        // counts in the wrong fields. The final 0 is a fixed literal, not read from the model.
        return (
            AnnouncementCountEntity(
                obj.activeAuctions,
                obj.delayPostRequest,
                obj.favoriteItems,
                obj.favoriteSellers,
                obj.followingSearch,
                obj.lowerPriceOffer,
                obj.lowerPriceRequest,
                obj.newOrders,
                obj.latestChanges,
                obj.notSent,
                obj.notify,
                obj.openDispute,
                obj.orders,
                obj.payableAuction,
                obj.payedItems,
                obj.privateItems,
                obj.requestAndPayableAuctions,
                obj.sellingItems,
                obj.soldItems,
                obj.successfulBuy,
                obj.successfulSell,
                obj.unreadMessages,
                obj.unsuccessfulBuy,
                obj.unsuccessfulSell,
                obj.waitingDispute,
                obj.waitingFeedback,
                obj.waitingForPay,
                obj.refusedAuction,
                0
            )
            )
    }
}
