/*
 * Hosts the invoice screens and drives them from the shared InvoiceViewModel. It reads an order id
 * and a type from the intent, then starts loading. The state observer switches between the content
 * layout and the load view. The invoiceInfo observer picks which fragment the navigation graph
 * starts on, and the errorMessage observer sets the title. Child fragments write the title and
 * invoiceType on resume, and onBackPressed reads invoiceType. A layout listener posts keyboard
 * shown/offset pairs to queryStatus.
 */
package com.welvenex.parent.ui.invoice

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import app.keyboard.KeyboardHelper
import app.common.UserPrefs
import app.invoice.InvoiceViewModel
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.module.order.OrderListActivity
import com.welvenex.parent.widget.RisePageLoadView
import app.time.newIntent
import app.time.postOrSet
import app.ext.setBoldTypeface
import app.ext.setIntervalClickListener

class InvoiceActivity : RiseActivity() {
    /**
     * Keyboard state kept between layout passes; keyboardOffset is the whole height the keyboard
     * takes from the visible frame while keyboardShown is true.
     */
    private var keyboardShown = false
    private var keyboardOffset = 0
    /**
     * True when the intent type is 1; the next errorMessage emission then shows the history title
     * instead of its value, and the flag is cleared after that single use.
     */
    private var titleOverride = false
    private val viewModel by viewModels<InvoiceViewModel>()

    override fun initLayout() {
        setContentView(R.layout.activity_invoice)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.setColor(
            this,
            UserPrefs.getColor(R.color.color_keyboard_bg),
            0
        )
        val pageLoadView = findViewById<RisePageLoadView>(R.id.pageLoadView)
        pageLoadView.showNoInvoice()
        try {
            viewModel.orderId = intent.getStringExtra("id")
            titleOverride = intent.getIntExtra("type",0) == 1
        } catch (ep: Exception) {
        }
        viewModel.invoiceInfo.observe(this) {
            val navController = Navigation.findNavController(this, R.id.fragment_container)
            val navGraph = navController.graph
            // Type 0 starts on the invoice fragment and type 1 on the history host; any other type
            // keeps the graph's own start destination. Reassigning graph makes the new start
            // destination take effect, and this runs again on every invoiceInfo emission.
            when (intent.getIntExtra("type", 0)) {
                0 -> navGraph.setStartDestination(R.id.fragment_invoice)
                1 -> navGraph.setStartDestination(R.id.history_host_fragment)
            }
            navController.graph = navGraph
        }

        findViewById<TextView>(R.id.text_title).setBoldTypeface()
        viewModel.errorMessage.observe(this) {
            if (titleOverride) {
                findViewById<TextView>(R.id.text_title).text =
                    UserPrefs.getStringById(R.string.order_detail_invoice_history)
            } else {
                findViewById<TextView>(R.id.text_title).text = it
            }
            titleOverride = false
        }
        // Page state codes published by the view model
        viewModel.state.observe(this) {
            // Only 5221 shows the content and hides the load view. The other listed codes hide the
            // content and show a load-view variant, and 5223 and 5220 retry through loadInvoice.
            // Unlisted codes change nothing.
            when (it) {
                5224 -> {
                    findViewById<ConstraintLayout>(R.id.constraint_content).visibility =
                        View.INVISIBLE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showLoading()
                }
                5222 -> {
                    findViewById<ConstraintLayout>(R.id.constraint_content).visibility =
                        View.INVISIBLE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showError()
                }
                5223 -> {
                    findViewById<ConstraintLayout>(R.id.constraint_content).visibility =
                        View.INVISIBLE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showNetworkError {
                        viewModel.loadInvoice()
                    }
                }
                5221 -> {
                    findViewById<ConstraintLayout>(R.id.constraint_content).visibility =
                        View.VISIBLE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).hide()
                }
                5220 -> {
                    findViewById<ConstraintLayout>(R.id.constraint_content).visibility =
                        View.INVISIBLE
                    findViewById<RisePageLoadView>(R.id.pageLoadView).showDataError {
                        viewModel.loadInvoice()
                    }
                }
            }
        }
        viewModel.loadInvoice()
    }

    override fun onBackPressed() {
        // invoiceType comes from whichever fragment last resumed. 0 keeps the default back
        // handling; any other value closes the activity, first opening OrderListActivity when
        // commitSuccess is true.
        if (viewModel.invoiceType == 0) {
            super.onBackPressed()
        } else {
            if (viewModel.commitSuccess.value == true) {
                val intent = newIntent(this, OrderListActivity::class.java)
                startActivity(intent, null)
                finish()
            } else {
                finish()
            }
        }
    }

    override fun afterCreate() {
        super.afterCreate()
        findViewById<ImageView>(R.id.btn_back).setIntervalClickListener {
            onBackPressed()
        }
        val content = window.findViewById<View>(android.R.id.content)
        // The listener captures this and keeps the visible height from the previous layout pass in
        // it; 0 means no baseline has been taken yet.
        var lastHeight = 0
        // Track soft keyboard show/hide from changes of the visible window height
        content.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rect = Rect()
                content.getWindowVisibleDisplayFrame(rect)
                val currentHeight = rect.height()
                if (lastHeight == 0) {
                    lastHeight = currentHeight
                } else {
                    // Example: a baseline of 1800 that drops to 1000 gives 800, so the keyboard is
                    // shown with offset 800. A later pass at 950 falls inside ±200 and adds 50,
                    // for offset 850. A return to 1800 gives -850, so the keyboard is hidden with
                    // offset 0.
                    val subHeight = (lastHeight - currentHeight)
                    if (subHeight > 200) {
                        keyboardShown = true
                        keyboardOffset = lastHeight - currentHeight
                        lastHeight = currentHeight
                        viewModel.queryStatus.postOrSet(keyboardShown to keyboardOffset)
                    } else if (subHeight < -200) {
                        keyboardShown = false
                        keyboardOffset = 0
                        lastHeight = currentHeight
                        viewModel.queryStatus.postOrSet(keyboardShown to keyboardOffset)
                    } else {
                        // Small changes still move the baseline, so each check compares against
                        // the latest height; they are posted only while the keyboard is shown.
                        val extraOffset = (lastHeight - currentHeight)
                        lastHeight = currentHeight
                        if (keyboardShown && extraOffset != 0) {
                            keyboardOffset += extraOffset
                            viewModel.queryStatus.postOrSet(keyboardShown to keyboardOffset)
                        }
                    }
                }
            }
        })
    }
}
