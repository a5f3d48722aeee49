/*
 * Reports any query failure as a null token to onResult, returning true.
 */
package com.welvenex.parent.ui

import com.welvenex.parent.media.video.SecurityTokenInfo

class StsErrorHandler(
    private val onResult: (SecurityTokenInfo?) -> Unit
) : (String) -> Boolean {
    override fun invoke(message: String): Boolean {
        onResult(null)
        return true
    }
}
