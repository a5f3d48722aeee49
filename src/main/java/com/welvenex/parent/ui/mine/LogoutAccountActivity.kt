/*
 * Shows a page where the back icon and the cancel button both leave through onBackPressed, while
 * the logout button opens LogoutSmsCaptcha to continue. The two buttons use the interval click
 * listener; the back icon uses a plain one.
 */
package com.welvenex.parent.ui.mine

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.widget.AccountButton
import app.ext.setIntervalClickListener
import app.time.newIntent

class LogoutAccountActivity : RiseActivity() {
    override fun initBundle(bundle: Bundle?) {
        j.n.a.a.p(this,findViewById<RelativeLayout>(R.id.rel_title))
        j.n.a.a.j(this)
        // Bold is faked on the text paint rather than set through a typeface.
        findViewById<TextView>(R.id.text_title).paint.isFakeBoldText = true
    }

    override fun initLayout() {
        setContentView(R.layout.activity_log_out_account)
    }
    override fun afterCreate() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<AccountButton>(R.id.btn_cancel).setIntervalClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.btn_logout).setIntervalClickListener {
            startActivity(newIntent(LogoutSmsCaptcha::class.java), null)
        }
    }
}
