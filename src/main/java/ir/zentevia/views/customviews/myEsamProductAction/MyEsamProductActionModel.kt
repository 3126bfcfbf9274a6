/*
 * A parcelable value describing one action entry: an integer id, an optional integer title, a
 * drawable resource for the icon, and a text title that defaults to empty. The companion object
 * holds the integer codes the id can carry. The object can be passed between components in a
 * Bundle or Intent.
 */
package ir.zentevia.views.customviews.myEsamProductAction

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyEsamProductActionModel(
    var id: Int,
    var title: Int? = null,
    @DrawableRes var icon: Int,
    var stringTitle: String = ""
) : Parcelable {
    /**
     * The action codes start at 100 and no two names share a value, so callers can tell actions
     * apart by comparing id against them.
     */
    companion object {
        const val HIGHER_BID = 100
        const val ASK_SELLER = 101
        const val OTHER_PRODUCTS = 102
        const val REMOVE = 103
        const val SIMILAR_PRODUCTS = 104
        const val ADD_TO_BASKET = 105
        const val REQUEST_FOR_PAY = 106
        const val ANSWER_TO_REQUEST = 107
        const val RECEIPT = 108
        const val SHOW_LINK = 109
        const val DISPUTE = 110
        const val SHOW_DISPUTE = 111
        const val EXTEND_POST_TIME = 112
        const val ACCEPT = 113
        const val REMOVE_REQUEST = 114
        const val SELLER_PROFILE = 115
        const val BUY = 116
        const val SEND_MESSAGE = 117
        const val EDIT_FEEDBACK = 118
        const val EDIT_NOTE = 119
        const val ADD_NOTE = 120
        const val EDIT = 121
        const val ADD_DISCOUNT = 122
        const val SELL_SIMILAR_PRODUCT = 123
        const val EDIT_PRODUCT = 124
        const val UPDATE = 125
        const val RESELL = 126
        const val CONFIRM = 127
        const val NOT_SEND = 128
        const val SEND_BY = 129
        const val SEND = 130
        const val REQUEST_MORE_TIME_FOR_SEND = 131
        const val REFUND_POST_PRICE = 132
        const val RE_LIST = 133
        const val CHANGE_SELL = 134
        const val MOVE = 135
        const val RENAME = 136
        const val CHAT = 137
        const val IMAGE = 138
        const val DETAIL = 139
        const val CANCEL_REQUEST = 140
        const val CHANGE_STATUES = 141
        const val MOVIE = 142
        const val DESCRIPTION = 143
        const val REJECT = 145
        const val REVIEW = 146
    }
}
