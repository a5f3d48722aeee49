/*
 * Contract for home pages that can scroll back to top and reload.
 */
package app.home

interface TopRefreshable {
    fun scrollToTop()
    fun onRefresh()
}
