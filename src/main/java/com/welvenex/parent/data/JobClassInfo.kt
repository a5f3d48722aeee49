/*
 * Holds a nullable id, title and count, where count defaults to zero.
 */
package com.welvenex.parent.data

data class JobClassInfo(
    var id: String?,
    var title: String?,
    var count: Int? = 0
)
