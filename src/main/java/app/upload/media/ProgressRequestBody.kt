/*
 * Streams a file as an OkHttp request body while reporting upload progress: writeTo copies the
 * file through a sink wrapper that passes the running byte count and the file length to progress
 * after each chunk.
 */
package app.upload.media

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer
import okio.source
import java.io.File

class ProgressRequestBody(private val contentType: MediaType?, private val file: File, val progress: (current: Long, total: Long) -> Unit) : RequestBody() {

    // Wraps the sink so that every written chunk reports the bytes written so far
    fun progressSink(sink: BufferedSink): Sink {
        return object : ForwardingSink(sink) {
            var bytesWritten = 0L

            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                // Counts bytes after the delegate write returns, so each report covers data
                // already passed on; for a 1,000-byte file the last report is (1000, 1000).
                bytesWritten += byteCount
                progress(bytesWritten, this@ProgressRequestBody.contentLength())
            }
        }
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): MediaType? {
        return contentType
    }

    override fun writeTo(sink: BufferedSink) {
        val bufferedSink = progressSink(sink).buffer()
        val source = file.source()
        try {
            bufferedSink.writeAll(source)
        } finally {
            source.close()
        }
        bufferedSink.close()
    }
}
