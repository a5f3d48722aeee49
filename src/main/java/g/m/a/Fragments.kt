package g.m.a

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

// Shrunk name of androidx.fragment's activityViewModels (l_2 and p_2 are in stubs/).
inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    lazy { ViewModelProvider(requireActivity()).get(VM::class.java) }
