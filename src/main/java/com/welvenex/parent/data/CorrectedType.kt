package com.welvenex.parent.data

/**
 * The teacher's check of a homework task.
 */
data class CorrectedType(
    val comments: String?,
    val audio_url: String?,
    val duration: Double?,
    val grade: String?,
    val is_new: Int?
)
