package app.order.view

/** Callers in app.order.view name the one footer of app.order.widget. */
typealias LoadMoreFooterView = app.order.widget.LoadMoreFooterView
