package support.statusbar.util

// The status-bar helper under the name the camera screen imports.
typealias StatusBarHelper = app.keyboard.KeyboardHelper
