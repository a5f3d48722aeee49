/*
 * Hosts the message screen. Its layout is set by resource id rather than a binding. After the
 * title bar and status bar are fitted and the title is bolded, two buttons lead on to
 * ContactsActivity or TeamListActivity.
 */
package com.welvenex.parent.ui.message

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import app.ext.setBoldTypeface
import app.time.newIntent
import app.lifecycle.ToastUtils
import app.navigation.NetworkUtils
import app.keyboard.KeyboardHelper
import app.time.AppContext

class MessageActivity : RiseActivity() {

    override fun initLayout() {
        setContentView(R.layout.activity_message)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.fitTitleBar(this, findViewById<RelativeLayout>(R.id.rel_title))
        KeyboardHelper.applyStatusBar(this)
        //粗体字体加载
        setBoldTypeface(findViewById<TextView>(R.id.text_title))
    }

    override fun afterCreate() {
        super.afterCreate()
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            finish()
        }

        // Both navigation buttons check connectivity first; when offline no screen opens and only
        // a long toast is shown.
        findViewById<TextView>(R.id.btn_contact).setOnClickListener {
            if (NetworkUtils.isConnected(AppContext.get())) {
                // The null second argument passes no activity options bundle.
                startActivity(newIntent<ContactsActivity>(), null)
            } else {
                ToastUtils.showLong("网络连接失败")
            }
        }

        // Same offline guard as the contact button, but it opens the team list instead.
        findViewById<TextView>(R.id.btn_team).setOnClickListener {
            if (NetworkUtils.isConnected(AppContext.get())) {
                startActivity(newIntent<TeamListActivity>(), null)
            } else {
                ToastUtils.showLong("网络连接失败")
            }
        }
    }

}
