package app.time

/** The call form of navigationBarHeight that the classroom screen uses. */
fun navigationBarHeight(): Int = navigationBarHeight
