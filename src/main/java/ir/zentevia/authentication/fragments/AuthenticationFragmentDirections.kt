/*
 * Defines the navigation actions from the authentication screen as NavDirections value classes.
 * One goes to mobile-number confirmation with three arguments, the other to password confirmation
 * with auth_data only. Callers build them through the companion factories. Each class packs its
 * fields into a Bundle under fixed keys in getArguments. Each defines equals and hashCode over its
 * fields, so two directions with equal arguments compare equal.
 */
package ir.zentevia.authentication.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import ir.zentevia.authentication.R
import ir.zentevia.domain.auth.entity.NewAuthEntity
import java.io.Serializable

/**
 * The private constructor means the class is never created; only its nested types and companion
 * factories are used.
 */
class AuthenticationFragmentDirections private constructor() {

  public class ActionToConfirmMobileNumber(
    public val authData: NewAuthEntity,
    public val isOtpLogin: Boolean,
    public val isSendUId: Boolean,
  ) : NavDirections {
    override public fun getActionId(): Int =
        R.id.action_authenticationFragment_to_confirmMobileNumberFragment

    override public fun getArguments(): Bundle
      {
        val result = Bundle()
        // NewAuthEntity's class is checked at runtime. Parcelable is tested first, so a type that
        // is both goes through putParcelable. A type that is neither throws when the arguments are
        // read, not when the action is built.
        if (Parcelable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
          result.putParcelable("auth_data", this.authData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(NewAuthEntity::class.java)) {
          result.putSerializable("auth_data", this.authData as Serializable)
        } else {
          throw UnsupportedOperationException(NewAuthEntity::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the destination's argument names as written, including the
        // different spelling styles.
        result.putBoolean("is_otp_login", this.isOtpLogin)
        result.putBoolean("isSendUId", this.isSendUId)
        return result
      }

    /**
     * trimMargin drops the blank first and last lines and everything up to the margin bar, leaving
     * one line.
     */
    override public fun toString(): String =
        """
        |ActionAuthenticationFragmentToConfirmMobileNumberFragment(authData=$authData, isOtpLogin=$isOtpLogin, isSendUId=$isSendUId)
        """
          .trimMargin()

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToConfirmMobileNumber) return false
      if (this.authData != other.authData) return false
      if (this.isOtpLogin != other.isOtpLogin) return false
      if (this.isSendUId != other.isSendUId) return false
      return true
    }

    /**
     * Each boolean adds 1 or 0 after multiplying by 31. For an authData hash h with true and
     * false, the result is (31h+1)*31 = 961h+31.
     */
    override public fun hashCode(): Int {
      var result = authData.hashCode()
      result = 31 * result + (if (isOtpLogin) 1 else 0)
      result = 31 * result + (if (isSendUId) 1 else 0)
      return result
    }
  }

  public class ActionToConfirmPassword(
    public val authData: NewAuthEntity,
  ) : NavDirections {
    override public fun getActionId(): Int =
        R.id.action_authenticationFragment_to_confirmPasswordFragment

    override public fun getArguments(): Bundle
      {
        val result = Bundle()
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

    override public fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToConfirmPassword) return false
      if (this.authData != other.authData) return false
      return true
    }

    /**
     * Only authData takes part, matching equals.
     */
    override public fun hashCode(): Int = authData.hashCode()

    override public fun toString(): String =
        "ActionAuthenticationFragmentToConfirmPasswordFragment(authData=$authData)"
  }

  companion object {
    /**
     * Both flags default to false. The authentication fragment overrides only isOtpLogin.
     */
    fun actionAuthenticationFragmentToConfirmMobileNumberFragment(
      authData: NewAuthEntity,
      isOtpLogin: Boolean = false,
      isSendUId: Boolean = false,
    ): NavDirections = ActionToConfirmMobileNumber(authData, isOtpLogin, isSendUId)

    /**
     * Wraps authData in the password action.
     */
    fun actionAuthenticationFragmentToConfirmPasswordFragment(authData: NewAuthEntity): NavDirections =
        ActionToConfirmPassword(authData)
  }
}
