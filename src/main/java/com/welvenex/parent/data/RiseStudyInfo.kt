/*
 * Holds four mutable string lists that stay null until they are assigned.
 */
package com.welvenex.parent.data

class RiseStudyInfo {
    var affiliate: List<String>? = null
    var brand: List<String>? = null
    var campus: List<String>? = null
    var institution: List<String>? = null
}
