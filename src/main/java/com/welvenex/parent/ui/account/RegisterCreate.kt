/*
 * Collects a child's name, an age from a wheel picker and a two-level district choice, and keeps
 * each in a view model shared with the hosting activity. The next button navigates to the password
 * step with RegisterType.NEW_CREATE. It is enabled only when a district, an age and a name are all
 * set, and this is rechecked whenever any of them changes. A location result can preselect the
 * city whose code equals its adCode. Keyboard show and hide events from the view model drive two
 * animators that slide the name input and the next button between keyboard and resting margins.
 */
package com.welvenex.parent.ui.account

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.time.dpToPxInt
import app.time.isNotNull
import app.time.isNull
import app.time.postOrSet
import app.time.updateIfChanged
import com.amap.api.location.AMapLocation
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.welvenex.parent.R
import com.welvenex.parent.room.entity.RiseDistrict
import com.welvenex.parent.widget.AccountButton
import com.welvenex.parent.widget.AccountInputView1
import app.common.BaseFragment
import app.common.UserPrefs
import app.account.PhoneLoginViewModel
import app.account.RegisterCreateToRegisterPasswordDirections
import app.verifycode.hideKeyboard
import androidx.navigation.fragment.findNavController

/**
 * The pickers are lateinit and built in initData, so the age and city click handlers depend on
 * initData having run before a tap.
 */
class RegisterCreate: BaseFragment(){
    /**
     * Store and factory both come from the activity, so this view model outlives the fragment and
     * can be shared with sibling fragments; onDestroy clears the fields this screen fills.
     */
    private val viewModel: PhoneLoginViewModel by createViewModelLazy(
        PhoneLoginViewModel::class,
        ViewModelStoreGetter(this),
        ViewModelFactoryGetter(this)
    )

    /**
     * Single-column picker over ageList; the selected index maps straight into that list.
     */
    lateinit var pickerAge: OptionsPickerView<String>
    /**
     * Two-level picker over districts and their cityLists, indexed as cityLists[first][second].
     */
    lateinit var pickerCity: OptionsPickerView<RiseDistrict>

    /**
     * Set by the locate button so that the next location result overrides a district that is
     * already chosen.
     */
    private var locating = false
    /**
     * Thirteen entries, "3" through "15"; picker index 0 is "3" and index 12 is "15".
     */
    private val ageList: List<String> = (3..15).map { it.toString() }

    /**
     * Target bottom margin for the next button while the keyboard shows, in pixels.
     */
    private var keyboardOffset: Int = 0

    /**
     * Both animators only produce a 0 to 1 fraction; the update listeners turn it into margins.
     */
    private val keyBoardOpenAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
    private val keyBoardCloseAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)

    override fun onCreateContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater?.inflate(R.layout.fragment_register_create, container, false)
    }

    override fun initListener() {
        requireView().findViewById<TextView>(R.id.btn_location).setOnClickListener {
            locating = true
            viewModel.requestLocation(requireActivity())
        }

        requireView().findViewById<View>(R.id.input_age).setOnClickListener {
            requireView().findViewById<AccountInputView1>(R.id.input_rise_name).clearFocus()
            hideKeyboard(it)
            pickerAge.show()
        }

        requireView().findViewById<View>(R.id.input_city).setOnClickListener {
            requireView().findViewById<AccountInputView1>(R.id.input_rise_name).clearFocus()
            hideKeyboard(it)
            pickerCity.show()
        }

        requireView().findViewById<AccountButton>(R.id.btn_next).setOnClickListener {
            requireView().findViewById<AccountInputView1>(R.id.input_rise_name).clearFocus()
            hideKeyboard(it)
            findNavController().navigate(RegisterCreateToRegisterPasswordDirections.actionRegisterCreateToRegisterPassword(RegisterType.NEW_CREATE))
        }

        viewModel.statusLiveData.observe(viewLifecycleOwner, object:Observer<Pair<Boolean, Int>>{
            override fun onChanged(show: Pair<Boolean, Int>) {
                if (show.first) {
                    // Keeps the button 10dp above the reported height, e.g. 600px plus 10dp.
                    keyboardOffset = show.second + 10.dpToPxInt()
                    // Cancelling the opposite animator stops two update listeners from writing the
                    // same margins at once. The new animator then starts from wherever the margins
                    // were left.
                    if (keyBoardCloseAnimator.isStarted) {
                        keyBoardCloseAnimator.cancel()
                    }
                    keyBoardOpenAnimator.start()
                } else {
                    if (keyBoardOpenAnimator.isStarted) {
                        keyBoardOpenAnimator.cancel()
                    }
                    keyBoardCloseAnimator.start()
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        j.n.a.a.j(this.activity)
        // Marks this screen as step 1 in the view model's positionLiveData.
        updateIfChanged(viewModel.positionLiveData, 1)
        setupKeyboardAnimators()
        // Restores a previously typed name when the view is recreated.
        requireView().findViewById<AccountInputView1>(R.id.input_rise_name).setText(viewModel.childName)
        // An empty or null age leaves the label at its layout default.
        viewModel.age?.takeUnless { it.isEmpty() }?.run {
            requireView().findViewById<TextView>(R.id.text_age).text = "${viewModel.age}岁"
        }

        pickerAge = OptionsPickerBuilder(this.context, OnOptionsSelectListener { op1, op2, op3, _ ->
            requireView().findViewById<TextView>(R.id.text_age).text = "${ageList[op1]}岁"
            viewModel.age = ageList[op1]

            // Same enabling rule as onNameChanged and the district observer: a district, a
            // non-empty age and a non-empty name are all needed.
            requireView().findViewById<AccountButton>(R.id.btn_next).isEnabled = viewModel.districtLiveData.isNotNull() && !viewModel.age.isNullOrEmpty() && !viewModel.childName.isNullOrEmpty()
        }).run {
            setTitleText("宝贝年龄")
            setLabels("岁", "", "")
            // Lets the wheels wrap around from last to first item.
            setCyclic(true, true, true)
            setContentTextSize(20)
            // Taps outside do not dismiss, so the picker only closes through its own buttons.
            setOutSideCancelable(false)
            // Attaches the picker to the activity's content root rather than a view inside this
            // fragment.
            setDecorView(requireActivity().window.findViewById(android.R.id.content))
            setSubmitColor(UserPrefs.getColor(R.color.colorBtnModeBg))
            setCancelColor(UserPrefs.getColor(R.color.colorBtnModeBg))
            setTextColorOut(Color.parseColor("#717274"))
            setTextColorCenter(Color.parseColor("#010101"))
            build<String>()
        }

        pickerCity = OptionsPickerBuilder(this.context, OnOptionsSelectListener { op1, op2, op3, _ ->
            val first = viewModel.districts?.get(op1) ?: throw NullPointerException()
            val second = viewModel.cityLists?.get(op1)?.get(op2) ?: throw NullPointerException()
            postOrSet(viewModel.districtLiveData, first to second)
        }).run {
            setTitleText("选择城市")
            setCyclic(true, true, true)
            setContentTextSize(20)
            setOutSideCancelable(false)
            setDecorView(requireActivity().window.findViewById(android.R.id.content))
            isRestoreItem(true)
            setSubmitColor(UserPrefs.getColor(R.color.colorBtnModeBg))
            setCancelColor(UserPrefs.getColor(R.color.colorBtnModeBg))
            setTextColorOut(Color.parseColor("#717274"))
            setTextColorCenter(Color.parseColor("#010101"))
            build<RiseDistrict>()
        }

        pickerAge.setPicker(ageList)
        // Both lists are read once here; the picker keeps showing these instances.
        pickerCity.setPicker(viewModel.districts, viewModel.cityLists)

        requireView().findViewById<AccountInputView1>(R.id.input_rise_name).setTextChangedCallback {
            updateNextEnabled(requireView().findViewById(R.id.btn_next))
        }

        viewModel.districtLiveData.observe(viewLifecycleOwner, object : Observer<Pair<RiseDistrict, RiseDistrict>?> {
            override fun onChanged(t: Pair<RiseDistrict, RiseDistrict>?) {
                // A null pair, as posted in onDestroy, leaves the label unchanged.
                if (t == null) {
                    return
                }
                // Shows the outer and inner names separated by a space.
                requireView().findViewById<TextView>(R.id.text_city).text = "${t.first.name} ${t.second.name}"
                requireView().findViewById<AccountButton>(R.id.btn_next).isEnabled = viewModel.districtLiveData.isNotNull() && !viewModel.age.isNullOrEmpty() && !viewModel.childName.isNullOrEmpty()
            }
        })

        requireView().findViewById<AccountInputView1>(R.id.input_rise_name).setTextChangedCallback {
            onNameChanged(it)
        }

        viewModel.locationLiveData.observe(viewLifecycleOwner, object:Observer<AMapLocation>{
            override fun onChanged(location: AMapLocation?) {
                if (location == null) {
                    return
                }
                // Auto-selects only when nothing is chosen yet or the user asked for location.
                // Resetting locating first means later updates won't replace the user's choice.
                if (viewModel.districtLiveData.isNull() || locating) {
                    locating = false
                    // A null district list ends the search; a district without a cityList is
                    // skipped.
                    for ((index, district) in viewModel.districts?.withIndex()?.iterator() ?: return) {
                        for ((cityIndex, cityDistrict) in district.cityList?.withIndex()?.iterator() ?: continue) {
                            // The first city whose code equals the location's adCode wins. The
                            // picker wheels are moved to match so that opening it shows the same
                            // choice.
                            if (cityDistrict.code == location.adCode) {
                                postOrSet(viewModel.districtLiveData, district to cityDistrict)
                                pickerCity.setSelectOptions(index, cityIndex)
                                return
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // The view model outlives this fragment, so its inputs are cleared to stop a later visit
        // from starting prefilled.
        viewModel.age = null
        viewModel.childName = null
        postOrSet(viewModel.districtLiveData, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The update listeners call requireView, which throws once the view is gone, so running
        // animations are stopped here.
        keyBoardOpenAnimator.cancel()
        keyBoardCloseAnimator.cancel()
    }

    // Moves the name input and the next button out of the way of the soft keyboard.
    private fun setupKeyboardAnimators() {
        keyBoardOpenAnimator.duration = 200
        keyBoardCloseAnimator.duration = 200

        // Starting margins captured at each animation's start. An interrupted animation therefore
        // continues from the current position instead of jumping.
        var inputTopMargin = 0
        var buttonBottomMargin = 0

        keyBoardOpenAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                inputTopMargin = (requireView().findViewById<AccountInputView1>(R.id.input_rise_name).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                buttonBottomMargin = (requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
        })

        keyBoardCloseAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                inputTopMargin = (requireView().findViewById<AccountInputView1>(R.id.input_rise_name).layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                buttonBottomMargin = (requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            }
        })

        keyBoardOpenAnimator.addUpdateListener {
            val percentage = it.animatedFraction
            requireView().findViewById<AccountInputView1>(R.id.input_rise_name).layoutParams = (requireView().findViewById<AccountInputView1>(R.id.input_rise_name).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Blends from the captured margin to 33dp. For example, with a 105dp start at
                // fraction 0.5 it gives 69dp.
                this.topMargin = (inputTopMargin * (1 - percentage) + 33.dpToPxInt() * percentage).toInt()
            }

            requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams = (requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Moves the button bottom margin toward keyboardOffset so the button sits above
                // the keyboard.
                this.bottomMargin = (buttonBottomMargin * (1 - percentage) + keyboardOffset * percentage).toInt()
            }
        }

        keyBoardCloseAnimator.addUpdateListener {
            val percentage = it.animatedFraction
            requireView().findViewById<AccountInputView1>(R.id.input_rise_name).layoutParams = (requireView().findViewById<AccountInputView1>(R.id.input_rise_name).layoutParams as ConstraintLayout.LayoutParams).apply {
                // Resting positions are a 105dp top margin for the input and a 175dp bottom margin
                // for the button.
                this.topMargin = (inputTopMargin * (1 - percentage) + 105.dpToPxInt() * percentage).toInt()
            }

            requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams = (requireView().findViewById<AccountButton>(R.id.btn_next).layoutParams as ConstraintLayout.LayoutParams).apply {
                this.bottomMargin = (buttonBottomMargin * (1 - percentage) + 175.dpToPxInt() * percentage).toInt()
            }
        }
    }

    private fun onNameChanged(name: CharSequence?) {
        // A null name becomes the text "null" through toString before it is stored.
        viewModel.childName = name.toString()
        requireView().findViewById<AccountButton>(R.id.btn_next).isEnabled = viewModel.districtLiveData.isNotNull() && !viewModel.age.isNullOrEmpty() && !viewModel.childName.isNullOrEmpty()
    }

    private fun updateNextEnabled(nextBtn: AccountButton) {
        // Checks riseId and userName, not the fields the other enabling checks use.
        nextBtn.isEnabled = !viewModel.riseId.isNullOrBlank() && !viewModel.userName.isNullOrBlank()
    }
}
