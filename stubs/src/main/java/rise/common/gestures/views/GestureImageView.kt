// GestureViews' zoomable image view under the name the app imports (served class from
// com.alexvasilkov:gesture-views).
package rise.common.gestures.views

typealias GestureImageView = com.alexvasilkov.gestures.views.GestureImageView
