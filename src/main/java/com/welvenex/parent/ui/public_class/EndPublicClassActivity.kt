/*
 * Shows the end-of-public-class screen. Its title comes from the "title" intent extra, back closes
 * it normally, and the return button opens the home screen and finishes this one.
 */
package com.welvenex.parent.ui.public_class

import android.os.Bundle
import app.keyboard.KeyboardHelper
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import com.welvenex.parent.ui.home.RiseHomeActivity
import com.welvenex.parent.widget.MaterialButton
import com.welvenex.parent.widget.RiseTitleBar
import app.time.newIntent

class EndPublicClassActivity : RiseActivity() {

    /**
     * Looks up the title bar, so the layout from initLayout must already be set; a missing extra
     * passes null to setTitle.
     */
    override fun initBundle(savedInstanceState: Bundle?) {
        KeyboardHelper.setTitleBar(this, findViewById<RiseTitleBar>(R.id.rise_title))
        KeyboardHelper.setupStatusBar(this)
        findViewById<RiseTitleBar>(R.id.rise_title).setTitle(intent.getStringExtra("title"))
    }

    override fun initLayout() {
        setContentView(R.layout.activity_end_public_class)
    }

    override fun afterCreate() {
        findViewById<RiseTitleBar>(R.id.rise_title).setOnBackClickListener {
            onBackPressed()
        }
        findViewById<MaterialButton>(R.id.btn_return).setOnClickListener {
            startActivity(newIntent(this, RiseHomeActivity::class.java), null)
            finish()
        }
    }

}
