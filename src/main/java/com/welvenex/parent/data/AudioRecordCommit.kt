package com.welvenex.parent.data

/** A voice answer as committed: the uploaded file's url and its duration text. */
data class AudioRecordCommit(val url: String, val duration: String)
