package app.home2

/** The name the study tab gives its view model; its members are those of the study [HomeViewModel]. */
typealias StudyHomeViewModel = HomeViewModel
