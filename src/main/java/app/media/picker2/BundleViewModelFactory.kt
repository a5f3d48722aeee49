/*
 * Builds each requested ViewModel by reflection, calling the model class's public constructor that
 * takes one Bundle and passing in the stored extras.
 */
package app.media.picker2

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class BundleViewModelFactory(val extras: Bundle) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(Bundle::class.java).newInstance(extras)
    }

}
