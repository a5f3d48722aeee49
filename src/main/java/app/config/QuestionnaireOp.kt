package app.config

/**
 * Data class, so equality and hashCode cover both status (type) and id.
 */
data class QuestionnaireOp(val type: Int, val id: Int) {
    val status: Int get() = type
}
