/*
 * Describes a medal by type, title and count, plus mutable start and end coordinates that equality
 * and hashing leave out.
 */
package com.welvenex.parent.data

data class HonorMedal(
    val type: Int,
    val title: String,
    val count: Int,
    var startX: Float = 0f,
    var endX: Float = 0f,
    var startY: Float = 0f,
    var endY: Float = 0f
) {

    // Equality ignores the drawing coordinates; only type, title and count matter.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HonorMedal

        if (type != other.type) return false
        if (title != other.title) return false
        return count == other.count
    }

    /**
     * Mixes the same three fields as equals, so medals differing only in coordinates hash alike.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + title.hashCode()
        result = 31 * result + count
        return result
    }
}
