/*
 * Builds the navigation action from the register bind screen to the register password screen; the
 * companion factory wraps a RegisterType in a NavDirections whose getArguments stores it under
 * "registerType", the key RegisterPasswordArgs.fromBundle reads.
 */
package app.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welvenex.parent.R
import com.welvenex.parent.ui.account.RegisterType
import java.io.Serializable

class RegisterBindToRegisterPasswordDirections private constructor() {
  data class ActionRegisterBindToRegisterPassword(
    val registerType: RegisterType
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerBind_to_registerPassword

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces goes through
      // putParcelable; an enum takes the Serializable branch, since every Java enum is
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(RegisterType::class.java)) {
        result.putParcelable("registerType", this.registerType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RegisterType::class.java)) {
        result.putSerializable("registerType", this.registerType as Serializable)
      } else {
        throw UnsupportedOperationException(RegisterType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionRegisterBindToRegisterPassword(registerType: RegisterType): NavDirections =
        ActionRegisterBindToRegisterPassword(registerType)
  }
}
