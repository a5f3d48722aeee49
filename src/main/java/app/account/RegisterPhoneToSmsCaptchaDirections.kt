/*
 * Builds the navigation action from the register phone screen to the SMS captcha screen, storing
 * the integer type in a Bundle under "type" so SmsCaptchaArgs can read it, with 0 as the default.
 */
package app.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvenex.parent.R

class RegisterPhoneToSmsCaptchaDirections private constructor() {
  data class ActionRegisterPhoneToSmsCaptcha(
    val type: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_registerPhone_to_smsCaptcha

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      return result
    }
  }

  companion object {
    fun actionRegisterPhoneToSmsCaptcha(type: Int = 0): NavDirections =
        ActionRegisterPhoneToSmsCaptcha(type)
  }
}
