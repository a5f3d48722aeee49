package app.main

/** The name the home tab gives the main screen's view model (parent, children, current child, tip count). */
typealias MainViewModel = app.parent.home.tabs.HomeViewModel
