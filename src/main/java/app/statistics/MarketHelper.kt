/*
 * Checks whether an app store can handle market links, and opens a given store url.
 */
package app.statistics

import android.content.Context
import android.content.Intent
import android.net.Uri

object MarketHelper {

    /**
     * 检查当前系统可使用的应用市场
     */
    fun isMarketAvailable(ctx: Context): Boolean {
        val market = Uri.parse("market://details?id=")
        val intent = Intent(Intent.ACTION_VIEW, market)
        val marketVendors = ctx.packageManager.queryIntentActivities(intent, 0)
        // True when at least one installed activity handles a market details view intent.
        if (marketVendors.size > 0) {
            return true
        }
        return false
    }

    fun openMarket(ctx: Context, marketUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Removes every double quote from the url before parsing it.
        intent.data = Uri.parse(marketUrl.replace("\"", ""))
        ctx.startActivity(intent)
    }

}
