/*
 * Carries the password screen's three navigation arguments, two auth entities and an activation
 * code, and converts them to and from a Bundle or a SavedStateHandle under the fixed keys
 * "auth_data", "auth_token_data" and "activation_code". The writers and readers work in pairs
 * (toBundle with fromBundle, toSavedStateHandle with fromSavedStateHandle), so a key renamed in
 * one place must be renamed in its partner. Each entity is stored as Parcelable when its class
 * implements Parcelable, otherwise as Serializable, and an UnsupportedOperationException is thrown
 * when it is neither. Readers check the keys in a fixed order and throw at the first one that is
 * missing or null.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.zentevia.domain.auth.entity.ConfirmRegisteredUserMobileEntity
import ir.zentevia.domain.auth.entity.NewAuthEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * All three properties are non-null, so an instance can exist only with every argument present;
 * the readers below enforce this before they construct one.
 */
data class PasswordFragmentArgs(
    val authData : NewAuthEntity,
    val authTokenData :  ConfirmRegisteredUserMobileEntity,
    val activationCode : String
) : NavArgs {
    /**
     * The Parcelable and Serializable tests look at the declared entity classes, not the runtime
     * objects, so every call takes the same branch. Parcelable is tested first, so a class
     * implementing both interfaces is stored with putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
            result.putParcelable("auth_data", this.authData as Parcelable)
        } else {
            // Reached only when the class is not Parcelable. If neither interface applies, the
            // method throws and no bundle is returned, even if an earlier key was already written.
            if (!Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
                throw UnsupportedOperationException(
                    NewAuthEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("auth_data", this.authData as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(ConfirmRegisteredUserMobileEntity::class.java)) {
            result.putParcelable("auth_token_data", this.authTokenData as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ConfirmRegisteredUserMobileEntity::class.java)) {
                throw UnsupportedOperationException(
                    ConfirmRegisteredUserMobileEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putSerializable("auth_token_data", this.authTokenData as Serializable)
        }

        // The code is stored as a plain string, so it needs no type check.
        result.putString("activation_code", this.activationCode)
        return result
    }

    /**
     * Uses the same branching and the same keys as toBundle, so fromSavedStateHandle can read back
     * whatever this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
            result["auth_data"] = this.authData as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
                throw UnsupportedOperationException(
                    NewAuthEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result["auth_data"] = this.authData as Serializable
        }

        if (Parcelable::class.java.isAssignableFrom(ConfirmRegisteredUserMobileEntity::class.java)) {
            result["auth_token_data"] = this.authTokenData as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(ConfirmRegisteredUserMobileEntity::class.java)) {
                throw UnsupportedOperationException(
                    ConfirmRegisteredUserMobileEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result["auth_token_data"] = this.authTokenData as Serializable
        }

        result["activation_code"] = this.activationCode
        return result
    }


    companion object {
        /**
         * Accepts a bundle only if all three keys are present and non-null; otherwise it throws
         * for the first failing key, in the order auth_data, auth_token_data, activation_code.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PasswordFragmentArgs {
            // Sets the class loader before any get call so that the bundle can resolve this
            // module's entity classes when it unparcels them.
            bundle.classLoader = PasswordFragmentArgs::class.java.classLoader
            // containsKey separates an absent key from a key mapped to null. An absent key gives
            // the "missing" message here, while a present null gives the "non-null" message below.
            if (!bundle.containsKey("auth_data")) {
                throw IllegalArgumentException("Required argument \"auth_data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    NewAuthEntity::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    NewAuthEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // bundle.get returns whatever was stored under the key. A value of another type
                // fails this cast with a ClassCastException, not an IllegalArgumentException.
                var authData: NewAuthEntity? = bundle.get("auth_data") as NewAuthEntity?
                if (authData == null) {
                    throw java.lang.IllegalArgumentException("Argument \"auth_data\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("auth_token_data")) {
                    throw java.lang.IllegalArgumentException("Required argument \"auth_token_data\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(ConfirmRegisteredUserMobileEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConfirmRegisteredUserMobileEntity::class.java
                    )
                ) {
                    throw java.lang.UnsupportedOperationException(
                        ConfirmRegisteredUserMobileEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Read only after auth_data has passed all its checks. A bundle holding only
                    // activation_code therefore fails on auth_data and never reaches this point.
                    var authTokenData: ConfirmRegisteredUserMobileEntity? =
                        bundle.get("auth_token_data") as ConfirmRegisteredUserMobileEntity?
                    if (authTokenData == null) {
                        throw java.lang.IllegalArgumentException("Argument \"auth_token_data\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("activation_code")) {
                        throw java.lang.IllegalArgumentException("Required argument \"activation_code\" is missing and does not have an android:defaultValue")
                    } else {
                        // getString returns null when the key maps to null or to a non-String
                        // value. For example, an Int stored under "activation_code" passes the
                        // containsKey check and then fails with the null message.
                        val activationCode: String? = bundle.getString("activation_code")
                        if (activationCode == null) {
                            throw java.lang.IllegalArgumentException("Argument \"activation_code\" is marked as non-null but was passed a null value.")
                        } else {
                            // Each value here has already been null-checked, so the non-null
                            // constructor parameters are satisfied.
                            return PasswordFragmentArgs(authData, authTokenData, activationCode)
                        }
                    }
                }
            }
        }

        /**
         * Mirrors fromBundle, with the same check order and messages, but reads typed values from
         * the handle and does not set a class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PasswordFragmentArgs {
            // contains plays the same role as containsKey: an absent key gives the "missing"
            // message, while a key set to null gives the "non-null" message further down.
            if (!savedStateHandle.contains("auth_data")) {
                throw java.lang.IllegalArgumentException("Required argument \"auth_data\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                    NewAuthEntity::class.java
                )
            ) {
                throw java.lang.UnsupportedOperationException(
                    NewAuthEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            } else {
                // The expected type comes from the declared variable type, so the handle's generic
                // get is read as a NewAuthEntity.
                var authData: NewAuthEntity? = savedStateHandle["auth_data"]
                if (authData == null) {
                    throw java.lang.IllegalArgumentException("Argument \"auth_data\" is marked as non-null but was passed a null value")
                } else if (!savedStateHandle.contains("auth_token_data")) {
                    throw java.lang.IllegalArgumentException("Required argument \"auth_token_data\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(ConfirmRegisteredUserMobileEntity::class.java) && !Serializable::class.java.isAssignableFrom(
                        ConfirmRegisteredUserMobileEntity::class.java
                    )
                ) {
                    throw java.lang.UnsupportedOperationException(
                        ConfirmRegisteredUserMobileEntity::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // Reached only once auth_data is present and non-null, matching the order in
                    // which toSavedStateHandle writes the keys.
                    var authTokenData: ConfirmRegisteredUserMobileEntity? = savedStateHandle["auth_token_data"]
                    if (authTokenData == null) {
                        throw java.lang.IllegalArgumentException("Argument \"auth_token_data\" is marked as non-null but was passed a null value")
                    } else if (!savedStateHandle.contains("activation_code")) {
                        throw java.lang.IllegalArgumentException("Required argument \"activation_code\" is missing and does not have an android:defaultValue")
                    } else {
                        // Unlike fromBundle, the code is read through the handle's generic get,
                        // not a String-specific getter.
                        val activationCode: String? = savedStateHandle["activation_code"]
                        if (activationCode == null) {
                            throw java.lang.IllegalArgumentException("Argument \"activation_code\" is marked as non-null but was passed a null value")
                        } else {
                            // The three values are passed in constructor order, so each entity and
                            // the code land in their matching properties.
                            return PasswordFragmentArgs(authData, authTokenData, activationCode)
                        }
                    }
                }
            }
        }
    }
}
