/*
 * Holds one message record that Gson fills from its JSON keys, plus two local flags for list
 * selection; equality, hashing and the string form all rest on the id alone.
 */
package ir.zentevia.app.model.response.myEsam

import com.google.gson.annotations.SerializedName
import ir.zentevia.app.model.ICopyable

data class MyEsamMessageResponse(
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("is_read")
    var isRead: Boolean = false,

    @SerializedName("sender_uid")
    val senderUid: Long = 0,

    @SerializedName("sender_username")
    val senderUsername: String = "",

    @SerializedName("sent_date_persian")
    val sentDatePersian: String = "",

    @SerializedName("sent_time_persian")
    val sentTimePersian: String = "",

    @SerializedName("threads_count")
    val threadsCount: Int = 0,

    @SerializedName("title")
    var title: String = "",

    var isSelectable: Boolean = true,
    var isSelected: Boolean = false
) : ICopyable<MyEsamMessageResponse> {

    /**
     * The generated copy keeps every field, including isSelectable and isSelected, so the copy can
     * be changed without touching the original.
     */
    override fun doCopy(): MyEsamMessageResponse = this.copy()

    /** Two messages are equal when their ids match. **/
    override fun equals(other: Any?): Boolean {
        return if (other is MyEsamMessageResponse) {
            other.id == this.id
        } else {
            false
        }
    }

    /**
     * Hashing only the id keeps it consistent with equals.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String {
        return this.id.toString()
    }
}
