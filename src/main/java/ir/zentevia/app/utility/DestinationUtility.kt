/*
 * Builds a Fragment with arguments, or an Intent with extras, from a target class name and a list
 * of typed extras. Extras arrive either as a JSON string, which Gson turns into ExtraModel
 * entries, or as a ready list. Each entry with a non-empty key, type and value has its string
 * value converted to the named type and stored. convertOldTargetToNewOne maps legacy activity
 * names onto current class names, so a target can be normalised before createFragment or
 * createIntent loads it by name.
 */
package ir.zentevia.app.utility

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.google.gson.Gson as f_2

import com.google.gson.reflect.TypeToken as a

import ir.zentevia.app.model.ExtraModel
import ir.zentevia.app.view.page.mainActivity.MainActivity
import ir.zentevia.app.view.page.mainActivity.fragment.category.CategoryFragment
import ir.zentevia.app.view.page.mainActivity.fragment.home.slider.SliderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.bankInfo.BankInfoFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics.BillFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.payableAuction.PayableAuctionFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.privateProduct.PrivateProductFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.requestDiscount.DiscountRequestFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.FeedbackFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.buy.trackOrder.TrackOrderFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.dispute.seeDisputes.SeeDisputesFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.message.messageThread.MessageThreadFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.paid.PaidFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.sellRequestDiscount.SellRequestDiscountFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unsuccessfulSell.UnsuccessfulSellFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.unverifiedAuction.UnverifiedAuctionFragment
import ir.zentevia.app.view.page.mainActivity.fragment.myEsam.sell.waitingForPay.WaitingForPayFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail.ProductItemDetailFragment
import ir.zentevia.app.view.page.mainActivity.fragment.productList.ProductListFragment

class DestinationUtility {
    companion object {
        /**
         * Type names must match these strings exactly, including case. An entry with any other
         * type is skipped silently, because the when statements below have no else branch.
         */
        private const val TYPE_STRING: String = "string"
        private const val TYPE_BOOLEAN: String = "boolean"
        private const val TYPE_DOUBLE: String = "double"
        private const val TYPE_FLOAT: String = "float"
        private const val TYPE_INT: String = "int"
        private const val TYPE_LONG: String = "long"

        private fun getExtrasAsModel(json: String?): List<ExtraModel> {
            // The anonymous TypeToken subclass keeps the List<ExtraModel> element type available
            // at runtime and passes it to the Gson call.
            val type = object : a<List<ExtraModel>>() {}.type
            return f_2().i(json, type)
        }

        /**
         * Names not listed are returned unchanged. For example, ShowDisputeActivity and
         * ResolveTheOppositeActivity both map to SeeDisputesFragment. HomeActivity maps to
         * MainActivity, an activity, so that result suits createIntent rather than createFragment.
         */
        fun convertOldTargetToNewOne(patch: String): String {

            return when (patch) {
                "ir.zentevia.app.ui.activity.payableAuctionActivity.PayableAuctionActivity" -> PayableAuctionFragment::class.java.name
                "ir.zentevia.app.ui.activity.productItemDetailActivity.ProductItemDetailActivity" -> ProductItemDetailFragment::class.java.name
                "ir.zentevia.app.ui.activity.payActivity.PayActivity" -> TrackOrderFragment::class.java.name
                "ir.zentevia.app.ui.activity.productListActivity.ProductListActivity" -> ProductListFragment::class.java.name
                "ir.zentevia.app.ui.activity.productCategoryActivity.ProductCategoryActivity" -> CategoryFragment::class.java.name
                "ir.zentevia.app.ui.activity.unSuccessSellActivity.UnSuccessSellActivity" -> UnsuccessfulSellFragment::class.java.name
                "ir.zentevia.app.ui.activity.invoiceActivity.InvoiceActivity" -> BillFragment::class.java.name
                "ir.zentevia.app.ui.activity.showDisputeActivity.ShowDisputeActivity" -> SeeDisputesFragment::class.java.name
                "ir.zentevia.app.ui.activity.privateProductActivity.PrivateProductActivity" -> PrivateProductFragment::class.java.name
                "ir.zentevia.app.ui.activity.payActivity.FeedbackActivity" -> FeedbackFragment::class.java.name
                "ir.zentevia.app.ui.activity.mainPageSliderItemsActivity.HomeSliderActivity" -> SliderFragment::class.java.name
                "ir.zentevia.app.ui.activity.homeActivity.HomeActivity" -> MainActivity::class.java.name
                "ir.zentevia.app.ui.activity.waitingForPayActivity.WaitingForPayActivity" -> WaitingForPayFragment::class.java.name
                "ir.zentevia.app.ui.activity.bankInfoActivity.BankInfoActivity" -> BankInfoFragment::class.java.name
                "ir.zentevia.app.ui.activity.reserveAuctionActivity.ReserveAuctionActivity" -> UnverifiedAuctionFragment::class.java.name
                "ir.zentevia.app.ui.activity.sellLowPriceActivity.SellLowPriceActivity" -> SellRequestDiscountFragment::class.java.name
                "ir.zentevia.app.ui.activity.resolveTheOppositeActivity.ResolveTheOppositeActivity" -> SeeDisputesFragment::class.java.name
                "ir.zentevia.app.ui.activity.messageThreadActivity.MessageThreadActivity" -> MessageThreadFragment::class.java.name
                "ir.zentevia.app.ui.activity.buyLowPriceActivity.BuyLowPriceActivity" -> DiscountRequestFragment::class.java.name
                "ir.zentevia.app.ui.activity.paidActivity.PaidActivity" -> PaidFragment::class.java.name
                else -> patch
            }
        }

        fun createFragment(target: String, extras: String?): Fragment {
            return createFragment(target, getExtrasAsModel(extras))
        }

        /**
         * Entries are written into the bundle in list order, so a key that appears twice keeps its
         * last value.
         */
        @Suppress("DEPRECATION")
        fun createFragment(target: String, extras: List<ExtraModel>?): Fragment {
            val bundle = Bundle()
            // A null list produces a fragment with an empty bundle.
            extras?.forEach {
                val key = it.key

                if (key.isNullOrEmpty())
                    return@forEach

                val type = it.type

                if (type.isNullOrEmpty())
                    return@forEach

                val value = it.value

                if (value.isNullOrEmpty())
                    return@forEach

                // Conversion failures throw and abort the whole call. For example, type "int" with
                // value "12.5" throws NumberFormatException. toBoolean gives true only for "true"
                // in any case, so "yes" is stored as false.
                when (type) {
                    TYPE_STRING -> bundle.putString(key, value)
                    TYPE_INT -> bundle.putInt(key, value.toInt())
                    TYPE_LONG -> bundle.putLong(key, value.toLong())
                    TYPE_BOOLEAN -> bundle.putBoolean(key, value.toBoolean())
                    TYPE_FLOAT -> bundle.putFloat(key, value.toFloat())
                    TYPE_DOUBLE -> bundle.putDouble(key, value.toDouble())
                }
            }
            // Class.forName throws if the name is unknown, and newInstance fails unless the class
            // has an accessible no-argument constructor. The cast throws unless the class is a
            // Fragment, so an activity name such as MainActivity fails here.
            val fragment = Class.forName(target).newInstance() as Fragment
            fragment.arguments = bundle
            return fragment
        }

        fun createIntent(activity: Activity, target: String, extras: String?): Intent {
            return createIntent(activity, target, getExtrasAsModel(extras))
        }

        @Suppress("DEPRECATION")
        fun createIntent(activity: Activity, target: String, extras: List<ExtraModel>?): Intent {
            // The class is resolved before any extras are read, so an unknown target fails before
            // values are converted.
            val intent = Intent(activity, Class.forName(target))
            extras?.forEach {
                val key = it.key

                if (key.isNullOrEmpty())
                    return@forEach

                val type = it.type

                if (type.isNullOrEmpty())
                    return@forEach

                val value = it.value

                if (value.isNullOrEmpty())
                    return@forEach

                // Conversion follows the same rules as in createFragment. The putExtra overload is
                // chosen by the converted type, so "long" with "5" is stored as a Long extra and
                // must be read as one.
                when (type) {
                    TYPE_STRING -> intent.putExtra(key, value)
                    TYPE_INT -> intent.putExtra(key, value.toInt())
                    TYPE_LONG -> intent.putExtra(key, value.toLong())
                    TYPE_BOOLEAN -> intent.putExtra(key, value.toBoolean())
                    TYPE_FLOAT -> intent.putExtra(key, value.toFloat())
                    TYPE_DOUBLE -> intent.putExtra(key, value.toDouble())
                }
            }
            return intent
        }
    }
}
