package app.time.handler

/**
 * What NetWatchReceiver reports network changes to: connect/disconnect and Wi-Fi/mobile switches.
 */
class NetWatchHandler {

    interface ConnectCallback {
        fun onConnected(connectType: Int)
        fun onDisconnected()
    }

    interface SwitchListener {
        fun onWifiTo4G()
        fun on4GToWifi()
        fun onNetDisconnected()
    }

    var connectCallback: ConnectCallback? = null
    var switchListener: SwitchListener? = null

    /** The type reported with onConnected. */
    var connectType: Int = 0

    /** True while the network is lost, until it comes back. */
    private var connecting: Boolean = false

    fun isConnecting(): Boolean = connecting

    fun setConnecting(connecting: Boolean) {
        this.connecting = connecting
    }
}
