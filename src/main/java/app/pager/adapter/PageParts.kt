package app.pager.adapter

/** The tab a PageAdapter builds for its pager. */
interface Tab

/** One page a PageAdapter builds. */
interface Page
