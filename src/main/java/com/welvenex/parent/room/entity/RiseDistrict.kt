/*
 * Plain district node, not a Room entity; cityList may hold child districts, and toString yields
 * only name.
 */
package com.welvenex.parent.room.entity

data class RiseDistrict(
        val id: Int,
        val name: String,
        val parentId: Int,
        val code: String,
        val order: Int,
        var cityList: List<RiseDistrict>? = null
) {
    override fun toString(): String {
        return name
    }
}
