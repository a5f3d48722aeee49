package app.media.picker

// The launcher's builder under the name the web pages import.
typealias Builder = MediaLauncher.Builder
