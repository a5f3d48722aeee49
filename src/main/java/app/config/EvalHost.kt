package app.config

/**
 * The setting that sends the speech-evaluation engine to another server: the system property
 * `rise.eval` as host:port (for example `-Drise.eval=127.0.0.1:18085`, where the stand-in
 * `stubserver.EvalServer` listens). It is read here and nowhere else. When it is set and the app
 * gave no address of its own, DefaultEngine hands it to the Arbitrator as the user-specified
 * address, which is tried before any server address the code names. When it is unset, nothing
 * changes.
 */
object EvalHost {
    const val PROPERTY = "rise.eval"

    private fun setting(): String? = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun host(): String? = setting()?.substringBeforeLast(':')

    /** The port of the setting, or 0 when it is unset. */
    @JvmStatic
    fun port(): Int = setting()?.substringAfterLast(':')?.toIntOrNull() ?: 0
}
