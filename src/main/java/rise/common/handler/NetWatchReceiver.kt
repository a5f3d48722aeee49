/*
 * Handles connectivity broadcasts and passes the result to a NetWatchHandler. It finds the Wi-Fi
 * and mobile states by scanning all networks, or by querying each type on older Android. It
 * reports connected or disconnected to connectCallback, from the active network, and keeps the
 * handler's connecting flag in step. It then reports Wi-Fi and mobile changes to switchListener.
 * watcher must be assigned before the first broadcast arrives.
 */
package rise.common.handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import app.time.handler.NetWatchHandler

/**
 * 广播接收器
 */
class NetWatchReceiver : BroadcastReceiver() {

    /**
     * 实际功能类
     */
    lateinit var watcher: NetWatchHandler

    override fun onReceive(context: Context, intent: Intent) {
        val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        //判断连接的网络类型
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        // Both stay UNKNOWN when no Wi-Fi or mobile network is found, and UNKNOWN counts as not
        // CONNECTED below.
        var wifiState = NetworkInfo.State.UNKNOWN
        var mobileState = NetworkInfo.State.UNKNOWN
        // On Lollipop and later, every network is scanned. If two networks share a type, the last
        // one seen sets that type's state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //遍历所有网络
            for (net in connectivityManager.allNetworks) {
                val info = connectivityManager.getNetworkInfo(net)
                info?.let {
                    if (info.type == ConnectivityManager.TYPE_MOBILE) {//获取移动网络状态
                        mobileState = info.state
                    } else if (info.type == ConnectivityManager.TYPE_WIFI) {//获取WIFI网络状态
                        wifiState = info.state
                    }
                }
            }
        } else {//ANDROID 5.0以前
            val wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            val mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            wifiInfo?.let {
                wifiState = wifiInfo.state
            }
            mobileInfo?.let {
                mobileState = mobileInfo.state
            }
        }

        // Connecting counts as connected here. An active network that is neither connected nor
        // connecting fires neither callback.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            if (watcher.connectCallback != null) {
                watcher.connectCallback?.onConnected(watcher.connectType)
                watcher.setConnecting(false)
            }
        } else if (activeNetworkInfo == null) {
            if (watcher.connectCallback != null) {//如果用户配置了回调接口，给出提示
                watcher.setConnecting(true)
                watcher.connectCallback?.onDisconnected()
            }
        }

        // If only mobile is connected, onWifiTo4G is called. If only Wi-Fi is connected,
        // on4GToWifi is called. If neither is connected, onNetDisconnected is called. When both
        // are connected, no switch callback is made.
        if (NetworkInfo.State.CONNECTED != wifiState &&
                NetworkInfo.State.CONNECTED == mobileState) {
            if (watcher.switchListener != null) {
                watcher.switchListener?.onWifiTo4G()
            }
        } else if (NetworkInfo.State.CONNECTED == wifiState &&
                NetworkInfo.State.CONNECTED != mobileState) {
            if (watcher.switchListener != null) {
                watcher.switchListener?.on4GToWifi()
            }
        } else if (NetworkInfo.State.CONNECTED != wifiState &&
                NetworkInfo.State.CONNECTED != mobileState) {
            if (watcher.switchListener != null) {
                watcher.switchListener?.onNetDisconnected()
            }
        }
    }
}
