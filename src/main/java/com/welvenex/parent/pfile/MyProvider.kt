/*
 * An empty FileProvider subclass, so all file-sharing behaviour comes from AndroidX.
 */
package com.welvenex.parent.pfile

import androidx.core.content.FileProvider

class MyProvider : FileProvider() {

}
