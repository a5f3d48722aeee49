package app.account

import android.os.Bundle
import androidx.navigation.NavDirections

class RegisterPhoneToSmsCaptchaDirections private constructor() {
  data class ActionRegisterPhoneToSmsCaptcha(
    val type: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = 2131361876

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
