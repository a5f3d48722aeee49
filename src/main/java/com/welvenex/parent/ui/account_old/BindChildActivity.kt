/*
 * Shows a data-bound screen whose layout gets both the view model and this activity as binding
 * variables. The activity turns view-model events into closing itself and showing or hiding a
 * loading dialog. Whenever the ID field's text changes, it resets that field's hint state.
 */
package com.welvenex.parent.ui.account_old

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.time.postOrSet
import app.common.UserPrefs
import app.databinding.BindChildBinding
import app.login.BindChildViewModel
import app.keyboard.KeyboardHelper
import com.welvenex.parent.BR
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.AccountInputView

class BindChildActivity : RiseActivity() {

    private lateinit var binding: BindChildBinding
    private val viewModel by viewModels<BindChildViewModel>()

    override fun initLayout() {
        KeyboardHelper.fitTitleBar(this, null)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_child)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions is not
        // observed, so bound views would not update.
        binding.lifecycleOwner = this
        binding.setVariable(BR.viewModel, viewModel)
        binding.setVariable(BR.activity, this@BindChildActivity)
    }

    override fun afterCreate() {
        findViewById<AccountInputView>(R.id.input_rise_id).setTextChangedCallback {
            // Each edit pushes the fixed prompt text and its color, as a pair, into
            // riseIdLiveData.
            viewModel.riseIdLiveData.postOrSet(Pair("请输入Acme ID", UserPrefs.getColor(R.color.color_c5c9f1)))
        }
    }

    override fun initBundle(savedInstanceState: Bundle?) {
        viewModel.finishEvent.observe(this) {
            finish()
        }
        viewModel.loadingEvent.observe(this) {
            if (it) {
                showDialog()
            } else {
                dismissDialog()
            }
        }
    }
}
