package app.config

/**
 * Data class, so two instances are equal only when both changed and value match.
 */
data class ConfigChanged(val changed: Boolean, val value: Boolean)
