/*
 * Announcement kinds: fifteen constants, a blank line, then seven more. Code using ordinal or name
 * breaks if constants are reordered or renamed.
 */
package ir.zentevia.core.enums

enum class AnnouncementType {
    OPEN_DISPUTE,
    SOLD_ITEM,
    PAYABLE_AUCTION,
    ACTIVE_AUCTION,
    PAYED_ITEM,
    LOWER_PRICE_OFFER,
    PRIVATE_ITEMS,
    SUCCESSFUL_BUY,
    UNSUCCESSFUL_BUY,
    LOWER_PRICE_REQUEST,
    SELLING_ITEMS,
    WAITING_FOR_PAY,
    SUCCESSFUL_SELL,
    UNSUCCESSFUL_SELL,
    UNREAD_MESSAGE,

    FAVORITE,
    NOTIFY,
    LATEST_CHANGES,
    REFUSED_AUCTION,
    NOTE_SENT,
    FAVORITE_SELLER,
    SHOW_ESAM_WAGE,
}
