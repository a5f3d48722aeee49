/*
 * Reads the integer "type" argument of the SMS captcha screen back from a Bundle, using 0 when the
 * key is absent, the same default the Directions factories use.
 */
package app.account

import android.os.Bundle
import androidx.navigation.NavArgs

data class SmsCaptchaArgs(
  val type: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SmsCaptchaArgs {
      bundle.setClassLoader(SmsCaptchaArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return SmsCaptchaArgs(__type)
    }
  }
}
