package com.welvenex.parent.app

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.common.DisplayScaler
import app.keyboard.KeyboardHelper
import app.loading.LoadingDialog
import app.navigation.ActivityStack
import app.navigation.BackPressHelper

/**
 * Base activity. onCreate runs initLayout, initContentView, initBundle, initView, initListener
 * and afterCreate, in that order.
 */
abstract class RiseActivity : AppCompatActivity() {

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DisplayScaler.adaptActivity(this)
        ActivityStack.push(this)
        if (isStatusBarEnabled()) {
            KeyboardHelper.setLightMode(this)
        }
        initLayout()
        initContentView()
        initBundle(savedInstanceState)
        initView(savedInstanceState)
        initListener()
        afterCreate()
    }

    /** Sets the content view. */
    open fun initLayout() {}

    /** Alternative to initLayout for screens built from a binding. */
    open fun initContentView() {}

    /** Reads the intent and sets up the views; savedInstanceState is passed on. */
    open fun initBundle(bundle: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initListener() {}

    open fun afterCreate() {}

    /** When true (the default) the status bar gets dark icons on a light background. */
    open fun isStatusBarEnabled(): Boolean = true

    fun applyFullScreen() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun showDialog() {
        val dialog = loadingDialog ?: LoadingDialog().also { loadingDialog = it }
        dialog.selfShow(this)
    }

    fun dismissDialog() {
        loadingDialog?.selfDismiss()
        loadingDialog = null
    }

    fun showLoadingDialog() = showDialog()

    fun hideLoadingDialog() = dismissDialog()

    fun finishLoadingDialog() = dismissDialog()

    /** Visible fragments that handle back get it first. */
    override fun onBackPressed() {
        if (!BackPressHelper.consumeActivityBackPress(this)) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        dismissDialog()
        ActivityStack.remove(this)
        super.onDestroy()
    }
}
