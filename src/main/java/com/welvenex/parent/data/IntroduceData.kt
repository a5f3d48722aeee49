/*
 * Pairs an integer icon with a title and description.
 */
package com.welvenex.parent.data

data class IntroduceData(
    val icon: Int,
    val title: String,
    val description: String
)
