package app.media2

// The picker modes under the short names the preview imports.
typealias PreviewMode = Mode.PreviewMode
typealias SingleMode = Mode.SingleMode
