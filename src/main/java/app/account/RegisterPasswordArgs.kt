/*
 * Rebuilds the RegisterType argument of the register password screen from the Bundle that this
 * package's Directions classes fill under "registerType". fromBundle throws
 * IllegalArgumentException when that key is absent or holds null.
 */
package app.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.welvenex.parent.ui.account.RegisterType
import java.io.Serializable

data class RegisterPasswordArgs(
  val registerType: RegisterType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RegisterPasswordArgs {
      // Sets the class loader so a Parcelable or Serializable value can be unmarshalled into app
      // classes when it is read.
      bundle.setClassLoader(RegisterPasswordArgs::class.java.classLoader)
      val __registerType : RegisterType?
      if (bundle.containsKey("registerType")) {
        if (Parcelable::class.java.isAssignableFrom(RegisterType::class.java) ||
            Serializable::class.java.isAssignableFrom(RegisterType::class.java)) {
          // A non-null value of another type under this key fails the cast with
          // ClassCastException.
          __registerType = bundle.get("registerType") as RegisterType?
        } else {
          throw UnsupportedOperationException(RegisterType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__registerType == null) {
          throw IllegalArgumentException("Argument \"registerType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"registerType\" is missing and does not have an android:defaultValue")
      }
      return RegisterPasswordArgs(__registerType)
    }
  }
}
