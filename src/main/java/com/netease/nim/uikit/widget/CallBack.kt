/*
 * One no-argument hook, which RecallMenuDialog fires when a menu item is tapped.
 */
package com.netease.nim.uikit.widget

interface CallBack {
    fun sure()
}
