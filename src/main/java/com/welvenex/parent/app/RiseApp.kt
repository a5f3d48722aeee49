package com.welvenex.parent.app

import android.app.Application
import android.content.Context
import app.common.DisplayScaler
import app.im.NimLoginManager
import app.time.install
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

/**
 * The Application named in the manifest. It runs the initialisers that nothing else calls.
 */
class RiseApp : Application() {

    override fun onCreate() {
        super.onCreate()
        app = this
        install(this)
        DisplayScaler.adaptApplication(this)
        NimLoginManager.instance.registerObservers()
        // Events are kept by the SDK; with no server address none is sent.
        SensorsDataAPI.startWithConfigOptions(this, SAConfigOptions(""))
    }

    companion object {
        @JvmStatic
        lateinit var app: RiseApp

        @JvmStatic
        val instance: RiseApp @JvmName("instanceOf") get() = app

        @JvmStatic
        val context: Context @JvmName("contextOf") get() = app

        /** Read and written by the account screen: (phone, bound) of the last check. */
        @JvmStatic
        var flagMap: Pair<String, Boolean>? = null

        @JvmStatic
        fun getInstance(): RiseApp = app

        @JvmStatic
        fun instance(): RiseApp = app

        @JvmStatic
        fun getContext(): Context = app
    }
}
