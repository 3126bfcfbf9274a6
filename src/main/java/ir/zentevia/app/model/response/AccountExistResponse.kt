/*
 * Holds an account lookup reply, mapping the user_uid key to id and username to username.
 */
package ir.zentevia.app.model.response

import com.google.gson.annotations.SerializedName

data class AccountExistResponse(@SerializedName("user_uid") val id: Long = 0,
                                @SerializedName("username") val username: String = "")
