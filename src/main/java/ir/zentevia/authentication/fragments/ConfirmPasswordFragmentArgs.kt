/*
 * Holds the single required auth_data argument of the password screen and converts it to and from
 * a Bundle or a SavedStateHandle. When writing, it checks at runtime whether NewAuthEntity is
 * Parcelable or Serializable and stores it that way. When reading, it accepts either kind and
 * casts back. A missing key or a null value throws IllegalArgumentException, and a type that is
 * neither kind throws UnsupportedOperationException. The fragment's navArgs delegate builds this
 * class through fromBundle.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import ir.zentevia.domain.auth.entity.NewAuthEntity
import java.io.Serializable

data class ConfirmPasswordFragmentArgs(
    val authData: NewAuthEntity
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
            result.putParcelable("auth_data", this.authData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
            result.putSerializable("auth_data", this.authData as Serializable)
        } else {
            throw UnsupportedOperationException(NewAuthEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Same choice of storage kind as toBundle, under the same key, so fromSavedStateHandle can
     * read it back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
            result.set("auth_data", this.authData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
            result.set("auth_data", this.authData as Serializable)
        } else {
            throw UnsupportedOperationException(NewAuthEntity::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPasswordFragmentArgs {
            // Uses this class's loader so that a Parcelable NewAuthEntity can be unmarshalled from
            // the bundle.
            bundle.classLoader = ConfirmPasswordFragmentArgs::class.java.classLoader
            val __authData : NewAuthEntity?
            if (bundle.containsKey("auth_data")) {
                if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
                    // Either storage kind comes back through the untyped get and is cast. A value
                    // of another type would fail here with a ClassCastException.
                    __authData = bundle.get("auth_data") as NewAuthEntity?
                } else {
                    throw UnsupportedOperationException(NewAuthEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key being present is not enough: an explicit null is rejected because
                // authData is non-null.
                if (__authData == null) {
                    throw IllegalArgumentException("Argument \"auth_data\" is marked as non-null but was passed a null value.")
                }
            } else {
                // auth_data has no default value, so every navigation to this screen must supply
                // it.
                throw IllegalArgumentException("Required argument \"auth_data\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPasswordFragmentArgs(__authData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ConfirmPasswordFragmentArgs {
            val __authData : NewAuthEntity?
            if (savedStateHandle.contains("auth_data")) {
                if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java) ||
                        Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
                    // The typed get casts the stored value, and null is still possible if the key
                    // holds null.
                    __authData = savedStateHandle.get<NewAuthEntity?>("auth_data")
                } else {
                    throw UnsupportedOperationException(NewAuthEntity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__authData == null) {
                    throw IllegalArgumentException("Argument \"auth_data\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"auth_data\" is missing and does not have an android:defaultValue")
            }
            return ConfirmPasswordFragmentArgs(__authData)
        }
    }
}
