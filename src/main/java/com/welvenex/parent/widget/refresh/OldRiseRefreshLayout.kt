package com.welvenex.parent.widget.refresh

/** The earlier name of the refresh layout that OldRiseRefreshHeader's callbacks take. */
typealias OldRiseRefreshLayout = SilkyRefreshLayout
