package app.capture

/** Receives each decoded QR text; true when the result was handled. */
interface DecodeCallback {
    fun onDecodeResult(result: String): Boolean
}
