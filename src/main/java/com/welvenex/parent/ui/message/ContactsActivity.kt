/*
 * Shows a contacts screen from a view-bound layout, fits the title bar and status bar to it, bolds
 * the title and closes when the back image is tapped.
 */
package com.welvenex.parent.ui.message

import android.os.Bundle
import com.welvenex.parent.app.RiseActivity
import app.databinding.ActivityContactsBinding
import app.ext.setBoldTypeface
import app.keyboard.KeyboardHelper

class ContactsActivity : RiseActivity() {

    /**
     * Lateinit: it is assigned in initLayout, so initBundle and afterCreate must only read it
     * after that has run.
     */
    lateinit var binding: ActivityContactsBinding

    override fun initLayout() {
        binding = ActivityContactsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initBundle(bundle: Bundle?) {
        super.initBundle(bundle)
        KeyboardHelper.fitTitleBar(this, binding.container)
        KeyboardHelper.applyStatusBar(this)
        //粗体字体加载
        setBoldTypeface(binding.textTitle)
    }

    override fun afterCreate() {
        super.afterCreate()
        binding.image.setOnClickListener {
            finish()
        }
    }

}
