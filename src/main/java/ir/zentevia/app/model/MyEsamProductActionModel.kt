/*
 * Describes one action offered on a product: a numeric id matched against the companion constants,
 * an optional Int title, an Int icon and a string title. It is Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order (id, title flag, title,
 * icon, stringTitle). Adding a field means changing both.
 */
package ir.zentevia.app.model

import android.os.Parcel
import android.os.Parcelable

data class MyEsamProductActionModel(
    var id: Int,
    var title: Int? = null,
    var icon: Int,
    var stringTitle: String = ""
) : Parcelable {

    companion object {

        /**
         * Action ids that are compared against id; every value is distinct, so each id selects one
         * action.
         */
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

        @JvmField
        val CREATOR = object : Parcelable.Creator<MyEsamProductActionModel> {
            // Reads fields in the order they were written; the final !! never fails on data from
            // writeToParcel, because stringTitle is non-null.
            override fun createFromParcel(parcel: Parcel): MyEsamProductActionModel {
                // title is preceded by a presence flag
                return MyEsamProductActionModel(
                    parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MyEsamProductActionModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Copies the mutable property into a local so that the null check smart-casts.
        val title = title
        if (title != null) {
            // Example: a title of 5 writes 1 and then 5, while null writes only 0, so the reader
            // skips the title read.
            parcel.writeInt(1)
            parcel.writeInt(title)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(icon)
        parcel.writeString(stringTitle)
    }

    override fun describeContents(): Int {
        return 0
    }
}
