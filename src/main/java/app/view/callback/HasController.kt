/*
 * Exposes an ImageController for code that reaches the controller through this interface.
 */
package app.view.callback

import app.view.ImageController

interface HasController {
    val controller: ImageController
}
