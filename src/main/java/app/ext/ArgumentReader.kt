/*
 * Reads a delegated property from the host's arguments or intent extras under the stored key.
 */
package app.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 *  Fragment、Activity统一
 */
class ArgumentReader<U, T>(private val key: String) : ReadOnlyProperty<U, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: U, property: KProperty<*>): T {
        // Any host other than the two fragment types is cast to Activity; a missing bundle or key
        // gives null, cast unchecked to T.
        return when (thisRef) {
            is Fragment -> thisRef.arguments?.get(key) as T
            is android.app.Fragment -> thisRef.arguments?.get(key) as T
            else -> (thisRef as Activity).intent?.extras?.get(key) as T
        }
    }
}
