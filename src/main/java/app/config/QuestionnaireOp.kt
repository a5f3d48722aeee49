package app.config

/**
 * Data class, so equality and hashCode cover both status and id.
 */
data class QuestionnaireOp(val status: Int, val id: Int)
