/*
 * Hands each delegated property a new ArgumentReader bound to the given key.
 */
package app.ext

import kotlin.reflect.KProperty

/**
 *  Fragment、Activity统一
 */
class ArgumentDelegate<U, T>(private val key: String) {
    operator fun provideDelegate(thisRef: U, prop: KProperty<*>): ArgumentReader<U, T> {
        return ArgumentReader(key)
    }
}
