package kit.media.picker

// The album launcher's builder under the name its callers here import.
typealias MediaLauncherBuilder = app.media.picker.MediaLauncher.Builder
