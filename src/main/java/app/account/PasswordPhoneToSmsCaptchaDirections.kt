/*
 * Builds the navigation action from the password phone screen to the SMS captcha screen, putting
 * an integer type into a Bundle under the key "type", with 0 as the default.
 */
package app.account

import android.os.Bundle
import androidx.navigation.NavDirections
import com.welvenex.parent.R

class PasswordPhoneToSmsCaptchaDirections private constructor() {
  data class ActionPasswordPhoneToSmsCaptcha(
    val type: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_passwordPhone_to_smsCaptcha

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("type", this.type)
      return result
    }
  }

  companion object {
    fun askCaptcha(type: Int = 0): NavDirections =
        ActionPasswordPhoneToSmsCaptcha(type)
  }
}
