/*
 * Wraps one reflected subscriber method with its event code and thread mode. It calls the method
 * with the event data when the method takes one parameter, and with no arguments otherwise.
 */
package app.rxbus

import rise.common.rxbus.ThreadMode
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class SubscriberMethod(val subscriber: Any, private val method: Method, val code: Int, val threadMode: ThreadMode) {

    fun invoke(data: Any) {
        try {
            if (method.parameterTypes.size == 1) {
                method.invoke(subscriber, data)
            } else {
                method.invoke(subscriber)
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }
}
