/*
 * Turns a target class name plus a JSON list of typed key/value extras into either a Fragment
 * carrying an arguments Bundle or an Intent for an Activity. Old class names are mapped to current
 * ones: resolveTargetClassName handles three fragment names, and convertOldTargetToNewOne handles
 * old activity names. Gson parses the extras into ExtraModel entries. Each entry whose key, type
 * and value are all non-empty is converted by its type tag and stored. Targets are loaded by
 * reflection, so an unknown name, or a class that is not a Fragment or Activity subclass, makes
 * creation throw.
 */
package ir.zentevia.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.core.mapper.Mapper
import ir.zentevia.core.utils.Logger
import ir.zentevia.domain.home.entity.HomeModel
import ir.zentevia.presentation.account.BankAccountFragment
import ir.zentevia.presentation.auctions.payable.PayableAuctionFragment
import ir.zentevia.presentation.auctions.reject.RejectAuctionFragment
import ir.zentevia.presentation.bill.BillFragment
import ir.zentevia.presentation.category.CategoryFragment
import ir.zentevia.presentation.discount.buyer.DiscountBuyerFragment
import ir.zentevia.presentation.discount.seller.DiscountSellerFragment
import ir.zentevia.presentation.dispute.list.ListDisputesFragment
import ir.zentevia.presentation.feedback.FeedbackFragment
import ir.zentevia.presentation.inbox.MessageThreadFragment
import ir.zentevia.presentation.order.exclusive.ExclusiveOrderFragment
import ir.zentevia.presentation.order.tracking.TrackingOrderFragment
import ir.zentevia.presentation.product.details.ProductDetailsFragment
import ir.zentevia.presentation.product.list.ProductListFragment
import ir.zentevia.presentation.product.listSeller.ProductsSellerWrapperFragment
import ir.zentevia.presentation.product.paid.ProductPaidFragment
import ir.zentevia.presentation.product.unsuccessfulSell.UnSuccessfulSellFragment
import ir.zentevia.presentation.product.waitingToPay.WaitingToPayFragment
import ir.zentevia.presentation.profile.info.SellerFeedbackListWrapperFragment
import ir.zentevia.presentation.slider.SliderFragment
import ir.zentevia.presentation.support.TrackSupportFragment

class DestinationUtility {
    companion object {

        /**
         * Only these three old fragment names are rewritten. Any other string comes back
         * unchanged, so a name that is already current passes straight through.
         */
        fun resolveTargetClassName(oldTarget: String): String
                = when (oldTarget) {
            "ir.zentevia.app.view.page.mainActivity.fragment.tracksupport.TrackSupportFragment"-> {
                TrackSupportFragment::class.java.name
            }
            "ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerProductsWrapper.SellerProductsWrapperFragment" -> {
                ProductsSellerWrapperFragment::class.java.name
            }
            "ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.sellerInfo.sellerFeedbackList.SellerFeedbackListWrapperFragment" -> {
                SellerFeedbackListWrapperFragment::class.java.name
            }
            else -> oldTarget

        }

        /**
         * Expects a JSON array of objects with key, value and type fields. Gson returns null for
         * null input and throws JsonSyntaxException on malformed JSON, which is not caught here.
         */
        fun parseExtras(extras: String?): List<ExtraModel>? {
            val listType = object : TypeToken<MutableList<ExtraModel?>?>() {}.type
            return Gson().fromJson(extras, listType)
        }

        /**
         * Maps old activity class names to current fragment names, except the old home activity,
         * which maps to MainActivity. Both dispute activities map to ListDisputesFragment, and
         * unknown names are returned as given.
         */
        fun convertOldTargetToNewOne(target: String): String {
            Logger.log("convertOldTargetToNewOne: " + target, "pushesam")
            return when (target) {
                "ir.zentevia.app.ui.activity.productItemDetailActivity.ProductItemDetailActivity" -> {
                    ProductDetailsFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.waitingForPayActivity.WaitingForPayActivity" -> {
                    WaitingToPayFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.productListActivity.ProductListActivity" -> {
                    ProductListFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.productCategoryActivity.ProductCategoryActivity" -> {
                    CategoryFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.paidActivity.PaidActivity" -> {
                    ProductPaidFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.homeActivity.HomeActivity" -> {
                    MainActivity::class.java.name
                }
                "ir.zentevia.app.ui.activity.showDisputeActivity.ShowDisputeActivity" -> {
                    ListDisputesFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.resolveTheOppositeActivity.ResolveTheOppositeActivity" -> {
                    ListDisputesFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.invoiceActivity.InvoiceActivity" -> {
                    BillFragment::class.java.name
                }

                "ir.zentevia.app.ui.activity.messageThreadActivity.MessageThreadActivity" -> {
                    MessageThreadFragment::class.java.name
                }

                "ir.zentevia.app.ui.activity.unSuccessSellActivity.UnSuccessSellActivity" -> {
                    UnSuccessfulSellFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.payActivity.PayActivity" -> {
                    TrackingOrderFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.payActivity.FeedbackActivity" -> {
                    FeedbackFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.bankInfoActivity.BankInfoActivity" -> {
                    BankAccountFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.payableAuctionActivity.PayableAuctionActivity" -> {
                    PayableAuctionFragment::class.java.name
                }

                "ir.zentevia.app.ui.activity.reserveAuctionActivity.ReserveAuctionActivity" -> {
                    RejectAuctionFragment::class.java.name
                }

                "ir.zentevia.app.ui.activity.mainPageSliderItemsActivity.HomeSliderActivity" -> {
                    SliderFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.privateProductActivity.PrivateProductActivity" -> {
                    ExclusiveOrderFragment::class.java.name
                }

                //Discount
                "ir.zentevia.app.ui.activity.sellLowPriceActivity.SellLowPriceActivity" -> {
                    DiscountSellerFragment::class.java.name
                }
                "ir.zentevia.app.ui.activity.buyLowPriceActivity.BuyLowPriceActivity" -> {
                    DiscountBuyerFragment::class.java.name
                }
                else -> {
                    target
                }
            }
        }

        /**
         * The target is resolved here and again inside the overload. The second pass changes
         * nothing, because current names fall through the else branch.
         */
        fun createFragment(
            oldTarget: String,
            jsonExtra: String?
        ): Fragment {
            val extras = parseExtras(jsonExtra)
            Logger.log("createFragment #1: " + extras, "pushesam")
            return createFragment(resolveTargetClassName(oldTarget), extras)
        }

        /**
         * Unlike createFragment, this does not translate the target, so it must already be an
         * Activity class name.
         */
        fun createIntent(
            context: Activity,
            target: String,
            jsonExtra: String?
        ): Intent {
            val extras = parseExtras(jsonExtra)
            Logger.log("createIntent: " + extras, "pushesam")
            return createIntent(context, target, extras)
        }

        /**
         * The Bundle is filled before the fragment exists and is attached afterwards, so it is
         * already in place when the fragment is returned.
         */
        fun createFragment(target: String, extrasPair: List<ExtraModel>?): Fragment {
            val arguments = Bundle()
            // A bad conversion, such as "int" with value "abc", throws NumberFormatException from
            // inside this block. That ends the loop, so only entries before the bad one are in the
            // Bundle.
            tryCatch {
                extrasPair?.forEach {
                    // Entries with a null or empty key, type or value are skipped, and type tags
                    // outside these six match no branch and are dropped. Example: key "id", value
                    // "42", type "int" gives putInt("id", 42). For "boolean", any value other than
                    // "true" in any letter case becomes false.
                    if (!it.key.isNullOrEmpty() && !it.type.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                        when (it.type) {
                            "int" -> arguments.putInt(it.key, it.value.toInt())
                            "string" -> arguments.putString(it.key, it.value)
                            "long" -> arguments.putLong(it.key, it.value.toLong())
                            "double" -> arguments.putDouble(it.key, it.value.toDouble())
                            "float" -> arguments.putFloat(it.key, it.value.toFloat())
                            "boolean" -> arguments.putBoolean(it.key, it.value.toBoolean())
                        }
                    }
                }
            }


            // Loads the class from this class's loader without running its static initialisers.
            // forName throws if the name is unknown, asSubclass throws ClassCastException for a
            // non-Fragment, and newInstance needs a public no-argument constructor.
            val fragment = Class.forName(
                resolveTargetClassName(target),
                false,
                DestinationUtility::class.java.classLoader
            ).asSubclass(Fragment::class.java).newInstance()
            // Arguments are set even when no extras were parsed, so the fragment always receives a
            // Bundle, possibly an empty one.
            fragment.arguments = arguments
            Logger.log("createFragment #2: " + fragment, "pushesam")
            return fragment
        }

        fun createIntent(
            context: Activity,
            target: String,
            extrasPair: List<ExtraModel>?
        ): Intent {
            // The target is used exactly as given. A class that is missing, or is not an Activity,
            // throws here before any extras are read.
            val intent = Intent(
                context,
                Class.forName(target, false, DestinationUtility::class.java.classLoader)
                    .asSubclass(Activity::class.java)
            )
            // Same filtering and conversion rules as in createFragment. The putExtra overload is
            // chosen from the Kotlin type of the converted value, so "long" is stored as a long
            // extra, not an int.
            tryCatch {
                extrasPair?.forEach {
                    if (!it.key.isNullOrEmpty() && !it.type.isNullOrEmpty() && !it.value.isNullOrEmpty()) {
                        when (it.type) {
                            "int" -> intent.putExtra(it.key, it.value.toInt())
                            "string" -> intent.putExtra(it.key, it.value)
                            "long" -> intent.putExtra(it.key, it.value.toLong())
                            "double" -> intent.putExtra(it.key, it.value.toDouble())
                            "float" -> intent.putExtra(it.key, it.value.toFloat())
                            "boolean" -> intent.putExtra(it.key, it.value.toBoolean())
                        }
                    }
                }
            }

            return intent
        }
    }

    /**
     * All fields are nullable because the JSON may omit any of them. The filters in both builders
     * skip incomplete entries rather than failing on them.
     */
    data class ExtraModel(
        @SerializedName("key") val key: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("type") val type: String?
    )

    /**
     * Copies a domain HomeModel.ExtraModel into this class's ExtraModel field by field, unchanged,
     * so both builders can consume it.
     */
    class MapperExtrasItem :
        Mapper<HomeModel.ExtraModel, ExtraModel> {
        override fun map(obj: HomeModel.ExtraModel) =
            ExtraModel(
                key = obj.key,
                value = obj.value,
                type = obj.type
            )
    }
}
