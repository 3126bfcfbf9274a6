/*
 * Builds the menu rows for each section of the MyEsam screen (billing, buying, disputes,
 * favorites, profile and selling) as extension functions on MyEsamSectionFragment, each returning
 * a fresh list of MyEsamModel entries. Every entry pairs a string-resource title with an action
 * lambda that pushes a fragment, shows a dialog or opens a web address. Many entries also carry a
 * badge count from getAnnouncementCount for one AnnouncementType, and some set divider = true. The
 * counts are evaluated as arguments while the list is built, so a list shows the counts from the
 * moment its getter ran and must be rebuilt to reflect new ones.
 */
package ir.zentevia.presentation.myesam

import androidx.fragment.app.Fragment
import ir.zentevia.core.enums.AnnouncementType
import ir.zentevia.core.extensions.openURL
import ir.zentevia.presentation.R
import ir.zentevia.presentation.account.AccountRechargeDialog
import ir.zentevia.presentation.account.BankAccountFragment
import ir.zentevia.presentation.account.WithdrawFragment
import ir.zentevia.presentation.auctions.active.ActiveAuctionFragment
import ir.zentevia.presentation.auctions.following.FollowingAuctionFragment
import ir.zentevia.presentation.auctions.payable.PayableAuctionFragment
import ir.zentevia.presentation.auctions.reject.RejectAuctionFragment
import ir.zentevia.presentation.bill.BillFragment
import ir.zentevia.presentation.discount.buyer.DiscountBuyerFragment
import ir.zentevia.presentation.discount.postPrice.DiscountPostPriceFragment
import ir.zentevia.presentation.discount.seller.DiscountSellerFragment
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.favorite.product.FavoriteProductFragment
import ir.zentevia.presentation.favorite.seller.FavoriteSellerFragment
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderFragment
import ir.zentevia.presentation.order.successful.SuccessfulOrderFragment
import ir.zentevia.presentation.order.tracking.TrackingOrderFragment
import ir.zentevia.presentation.order.unsuccessful.UnSuccessfulOrderFragment
import ir.zentevia.presentation.product.paid.ProductPaidFragment
import ir.zentevia.presentation.product.readyToSell.ReadyToSellFragment
import ir.zentevia.presentation.product.successfulSell.SuccessfulSellFragment
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayFragment
import ir.zentevia.presentation.profile.edit.EditProfileDialog
import ir.zentevia.presentation.user.address.AddressFragment
import ir.zentevia.presentation.user.alarmsSettings.AlarmsSettingFragment
import ir.zentevia.presentation.user.blackList.BlackListFragment
import ir.zentevia.presentation.user.changePassword.ChangePasswordDialog
import ir.zentevia.presentation.user.holiday.HolidayDialog
import ir.zentevia.presentation.user.ban.UserBanDialog
import ir.zentevia.presentation.user.infoSell.InfoSellFragment
import ir.zentevia.presentation.user.phoneNumber.ConfirmPhoneNumberDialog
import ir.zentevia.presentation.user.shippingpost.ShippingPostTimeFragment

/**
 * Returns five rows in a fixed order, none with a count or divider, so the billing section shows
 * no badges.
 */
internal fun MyEsamSectionFragment.getBillItems(): List<MyEsamModel> = mutableListOf(
    MyEsamModel(R.string.invoice) {
        // Opens the invoice list as a new screen pushed onto the fragment's navigation.
        push(BillFragment())
    },
    MyEsamModel(R.string.charge_esam_account) {
        // Unlike its neighbours, recharging opens a dialog over the current screen instead of
        // pushing a new one.
        AccountRechargeDialog().show(this)
    },
    MyEsamModel(R.string.withdraw_from_account) {
        // Withdrawal is a full screen, so the user returns to this menu by going back.
        push(WithdrawFragment())
    },
    MyEsamModel(R.string.sell_info) {
        // The sell-info screen is reached from the billing section, even though it sits in the
        // user package.
        push(InfoSellFragment())
    },
    MyEsamModel(R.string.bank_info) {
        // Bank details are the last billing row; appending a new entry after it would place it at
        // the bottom of the section.
        push(BankAccountFragment())
    },
)

/**
 * Each buying row asks getAnnouncementCount for its own AnnouncementType once, when the list is
 * built. The active, payable, tracking and private rows set divider = true, while the lower-price,
 * successful and unsuccessful rows keep the default.
 */
internal fun MyEsamSectionFragment.getBuyItems(): List<MyEsamModel> = mutableListOf(
    MyEsamModel(
        R.string.my_esam_active_auctions,
        count = getAnnouncementCount(AnnouncementType.ACTIVE_AUCTION),
        divider = true,
        action = {
            push(ActiveAuctionFragment())
        }
    ),
    MyEsamModel(
        R.string.payable_auctions,
        count = getAnnouncementCount(AnnouncementType.PAYABLE_AUCTION),
        divider = true,
        action = {
            push(PayableAuctionFragment())
        }
    ),
    MyEsamModel(
        R.string.follow_the_order,
        count = getAnnouncementCount(AnnouncementType.PAYED_ITEM),
        divider = true,
        action = {
            push(TrackingOrderFragment())
        }
    ),
    MyEsamModel(R.string.request_lower_price, count = getAnnouncementCount(AnnouncementType.LOWER_PRICE_OFFER), action = {
        push(DiscountBuyerFragment())
    }),
    MyEsamModel(
        R.string.private_product,
        count = getAnnouncementCount(AnnouncementType.PRIVATE_ITEMS),
        divider = true,
        action = {
            push(ExclusiveOrderFragment())
        }
    ),
    MyEsamModel(R.string.successful, count = getAnnouncementCount(AnnouncementType.SUCCESSFUL_BUY), action = {
        push(SuccessfulOrderFragment())
    }),
    MyEsamModel(R.string.unsuccessful, count = getAnnouncementCount(AnnouncementType.UNSUCCESSFUL_BUY), action = {
        push(UnSuccessfulOrderFragment())
    }),
)

/**
 * The first two rows show the same OPEN_DISPUTE count and open the same dispute list with false as
 * the first argument. They differ only in the filter text passed to newInstance: "AllExceptEnded"
 * for the active view and "All" for every dispute. The policy row has no count and leaves the app
 * through openURL.
 */
internal fun MyEsamSectionFragment.getDisputeItems(): List<MyEsamModel> = mutableListOf(
    MyEsamModel(
        R.string.see_active_disputes,
        count = getAnnouncementCount(AnnouncementType.OPEN_DISPUTE),
        divider = true,
        action = {
            push(ListDisputesFragment.newInstance(false, "AllExceptEnded"))
        }
    ),
    MyEsamModel(
        R.string.see_all_disputes,
        count = getAnnouncementCount(AnnouncementType.OPEN_DISPUTE),
        divider = true,
        action = {
            push(ListDisputesFragment.newInstance(false, "All"))
        }
    ),
    MyEsamModel(R.string.dispute_policy, action = {
        openURL("https://help.market.example/%d9%82%d9%88%d8%a7%d9%86%db%8c%d9%86-%d9%85%d8%b1%d8%aa%d8%a8%d8%b7-%d8%a8%d8%a7-%d8%a7%d8%ae%d8%aa%d9%84%d8%a7%d9%81%d8%a7%d8%aa-%d8%af%d8%b1-%d9%85%d8%b9%d8%a7%d9%85%d9%84%d8%a7%d8%aa/")
    })

)

/**
 * Favorite products and favorite sellers show counts from their own announcement types. The
 * following-auctions row has no count, so it never shows a badge here.
 */
internal fun MyEsamSectionFragment.getFavoriteItems(): List<MyEsamModel> = mutableListOf(
    MyEsamModel(
        R.string.favorite_products,
        count = getAnnouncementCount(AnnouncementType.FAVORITE),
        action = {
            push(FavoriteProductFragment())
        }
    ),
    MyEsamModel(R.string.following_auctions, action = {
        push(FollowingAuctionFragment())
    }),
    MyEsamModel(
        R.string.favorite_sellers,
        count = getAnnouncementCount(AnnouncementType.FAVORITE_SELLER),
        action = {
            push(FavoriteSellerFragment())
        }
    )
)

/**
 * None of the profile rows carries a count or divider. Editing, phone change, password and
 * vacation open dialogs, and the other rows push screens, so the rows differ in whether the user
 * stays on this menu.
 */
internal fun MyEsamSectionFragment.getProfileItems(): List<MyEsamModel> = mutableListOf(
    MyEsamModel(R.string.edit_information, action = {
        EditProfileDialog().show(this)
    }),
    MyEsamModel(R.string.change_phone_number, action = {
        val mobile: Long = try {
            // The mobile number is read each time the row is tapped, not when the list is built. A
            // null user info fails at the !! and a value that toLong cannot parse throws. Both
            // failures land in the catch below.
            getUserInfo()!!.mobile.toLong()
        } catch (e: Exception) {
            // Any exception here gives a mobile of 0, and the confirmation dialog still opens with
            // that number, the current userId and the send-and-confirm title.
            0
        }
        ConfirmPhoneNumberDialog.newInstance(
            mobile,
            userId,
            R.string.send_and_confirm_mobile,
            true,
        ).show(this)
    }),
    MyEsamModel(R.string.addresses, action = {
        push(AddressFragment())
    }),
    MyEsamModel(R.string.change_password, action = {
        ChangePasswordDialog().show(this)
    }),
    MyEsamModel(R.string.black_list, action = {
        push(BlackListFragment())
    }),
    MyEsamModel(R.string.alarm_central, action = {
        push(AlarmsSettingFragment())
    }),
    MyEsamModel(R.string.vacation, action = {
        HolidayDialog().show(this)
    }),
    MyEsamModel(R.string.titleDiscountPostPrice, action = {
        push(DiscountPostPriceFragment())
    }),
    MyEsamModel(R.string.titleShippingPostSetting, action = {
        push(ShippingPostTimeFragment())
    })
)

/**
 * The lower-price, successful and unsuccessful rows reuse title strings from the buying list, but
 * they count different announcement types: LOWER_PRICE_REQUEST, SUCCESSFUL_SELL and
 * UNSUCCESSFUL_SELL. The refused-auction and paid rows set divider = true. The final wage row
 * shows a SHOW_ESAM_WAGE count, but tapping it opens a web page instead of a screen.
 */
internal fun MyEsamSectionFragment.getSellItems(): List<MyEsamModel> = mutableListOf(
    MyEsamModel(R.string.request_lower_price,
        count = getAnnouncementCount(AnnouncementType.LOWER_PRICE_REQUEST),
        action = {
            push(DiscountSellerFragment())
        }),
    MyEsamModel(R.string.ready_to_sell,
        count = getAnnouncementCount(AnnouncementType.SELLING_ITEMS),
        action = {
            push(ReadyToSellFragment())
        }),
    MyEsamModel(R.string.waiting_for_pay,
        count = getAnnouncementCount(AnnouncementType.WAITING_FOR_PAY),
        action = {
            push(WaitingToPayFragment())
        }),
    MyEsamModel(R.string.un_accepted_auctions,
        count = getAnnouncementCount(AnnouncementType.REFUSED_AUCTION),
        divider = true,
        action = {
            push(RejectAuctionFragment())
        }),
    MyEsamModel(R.string.paid_title,
        count = getAnnouncementCount(AnnouncementType.NOTE_SENT),
        divider = true, action = {
            push(ProductPaidFragment())
        }),
    MyEsamModel(R.string.successful,
        count = getAnnouncementCount(AnnouncementType.SUCCESSFUL_SELL),
        action = {
            push(SuccessfulSellFragment())
        }),
    MyEsamModel(R.string.unsuccessful,
        count = getAnnouncementCount(AnnouncementType.UNSUCCESSFUL_SELL),
        action = {
            push(UnSuccessfulSellFragment())
        }),
    MyEsamModel(R.string.show_wage,
        count = getAnnouncementCount(AnnouncementType.SHOW_ESAM_WAGE),
        action = {
            openURL("https://market.example/sell/wage")
        })
)

/**
 * The penalty dialog of a locked account; it reports the payment back to [listener], the fragment
 * it is shown on.
 */
internal fun showUserBanDialog(message: String, listener: UserBanDialog.IUserBanDialog) =
    UserBanDialog.newInstance(false, message).show(listener as Fragment)
