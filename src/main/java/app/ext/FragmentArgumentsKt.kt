package app.ext

import androidx.fragment.app.Fragment

/**
 * 获取传入的参数
 */
inline fun <U, reified T> Fragment.bindArgument(key: String): ArgumentDelegate<U, T> =
        ArgumentDelegate(key)
