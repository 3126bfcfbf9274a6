/*
 * Converts the domain's UserModel.ItemPoint into the presentation UserPointEntity by copying every
 * field across unchanged, with no conversion or defaults, through the shared Mapper contract.
 */
package ir.zentevia.presentation.profile.info.entity

import ir.zentevia.core.mapper.Mapper
import ir.zentevia.domain.user.entity.UserModel

class UserPointMapper : Mapper<UserModel.ItemPoint, UserPointEntity> {
    override fun map(obj: UserModel.ItemPoint): UserPointEntity {
        // Arguments are positional and must follow the constructor's order; swapping two fields of
        // the same type, such as purchaserId and sellerId, still compiles but silently exchanges
        // their values.
        return UserPointEntity(
            obj.auctionOrFixPrice,
            obj.bestOfferIfFp,
            obj.date,
            obj.endPrice,
            obj.id,
            obj.feedbackPrivacyId,
            obj.itemId,
            obj.purPayItemId,
            obj.itemName,
            obj.numberOfWant,
            obj.price,
            obj.purchaseDate,
            obj.purchaserId,
            obj.purchaserTotalScore,
            obj.purchaserUsername,
            obj.sellerFbDesc,
            obj.sellerFbScore,
            obj.sellerId,
            obj.sellerTotalScore,
            obj.sellerUsername,
            obj.showInfo,
            obj.soldPrice,
            obj.totalPrice,
            obj.iconStarPurchaser,
            obj.iconStarSeller
        )
    }
}
