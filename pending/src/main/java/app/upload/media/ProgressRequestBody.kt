package app.upload.media

import q.a0
import q.f0
import r.e_2
import r.f_2
import r.j_2
import r.p_2
import java.io.File

class ProgressRequestBody(private val contentType: a0?, private val file: File, val progress: (current: Long, total: Long) -> Unit) : f0() {

    // Wraps the sink so that every written chunk reports the bytes written so far
    fun progressSink(sink: f_2): r.a0 {
        return object : j_2(sink) {
            var bytesWritten = 0L

            override fun write(source: e_2, byteCount: Long) {
                super.write(source, byteCount)
                bytesWritten += byteCount
                // The total is the file length, read again on each chunk. For a 4096-byte file,
                // the last call reports 4096/4096.
                progress(bytesWritten, this@ProgressRequestBody.contentLength())
            }
        }
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun contentType(): a0? {
        return contentType
    }

    /**
     * Closes the file source and the wrapping sink after copying. Every chunk passes through
     * progressSink.
     */
    override fun writeTo(sink: f_2) {
        val bufferedSink = p_2.a(progressSink(sink))
        val source = p_2.e(file)
        bufferedSink.H(source)
        source.close()
        bufferedSink.close()
    }
}
