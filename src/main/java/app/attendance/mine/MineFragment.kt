/*
 * Fragment that inflates FragmentMainMineBinding as its content view and, during initData, looks
 * up the child NavHostFragment with the nav_host_fragment id and reads its NavController.
 */
package app.attendance.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.common.BaseFragment
import app.databinding.FragmentMainMineBinding
import com.welvenex.parent.R

class MineFragment : BaseFragment() {

    /**
     * Assigned in onCreateContentView; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentMainMineBinding

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        setupNavController()
    }


    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's layoutInflater property rather than the nullable inflater parameter,
        // and passes attachToRoot false so the returned root is attached by the caller.
        binding = FragmentMainMineBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

 /**
     * 初始化[NavController]
     */
    private fun setupNavController() {
        // The cast throws if no fragment with nav_host_fragment is found or it is not a
        // NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
