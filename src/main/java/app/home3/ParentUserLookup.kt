package app.home3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ParentUser

/** Maps a parent id [String] to its [ParentUser] LiveData from the Room database. */
object ParentUserLookup : Function<String?, LiveData<ParentUser?>> {
    /**
     * Used by switchMap, so each new parent id swaps observers to that id's query.
     */
    override fun apply(id: String?): LiveData<ParentUser?> =
        RiseDatabase.getInstance(RiseApp.instance).dao().getParentUser(id)
}
