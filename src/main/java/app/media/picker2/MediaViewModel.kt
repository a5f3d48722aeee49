package app.media.picker2

// The album's view model under the name the router activity uses.
typealias MediaViewModel = MediaPickerViewModel
