package app.home3

import com.welvenex.parent.ui.public_class.ParentsClassAdapter

/** Creates a new [ParentsClassAdapter] with its default arguments. */
object ParentsClassAdapterProvider : Function0<ParentsClassAdapter> {
    /**
     * Every call builds a new adapter; nothing is cached here.
     */
    override fun invoke(): ParentsClassAdapter = ParentsClassAdapter()
}
