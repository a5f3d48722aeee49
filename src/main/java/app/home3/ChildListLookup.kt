/*
 * Maps a parent id to the Room LiveData listing that parent's children, used with switchMap so
 * that a new id starts a new query.
 */
package app.home3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildInfo

object ChildListLookup : Function<String?, LiveData<List<ChildInfo>>> {
    override fun apply(id: String?): LiveData<List<ChildInfo>> =
        RiseDatabase.getInstance(RiseApp.instance).dao().getChildList(id) as LiveData<List<ChildInfo>>
}
