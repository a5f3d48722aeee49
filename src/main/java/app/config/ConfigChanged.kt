package app.config

/**
 * Data class, so two instances are equal only when both changed and value match. The worker that
 * posts it names them isDubit and isIndexBlack.
 */
data class ConfigChanged(val isDubit: Boolean, val isIndexBlack: Boolean) {
    val changed: Boolean get() = isDubit
    val value: Boolean get() = isIndexBlack
}

