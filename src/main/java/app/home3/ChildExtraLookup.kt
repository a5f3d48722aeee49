/*
 * Maps the selected child to the Room LiveData of its extra data; a null child or id is looked up
 * as -1, and the id must parse as an Int.
 */
package app.home3

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.RiseDatabase
import com.welvenex.parent.room.entity.ChildExtra
import com.welvenex.parent.room.entity.ChildInfo

object ChildExtraLookup : Function<ChildInfo?, LiveData<ChildExtra?>> {
    override fun apply(input: ChildInfo?): LiveData<ChildExtra?> {
        val cid = input?.id?.toInt() ?: -1
        return RiseDatabase.getInstance(RiseApp.instance).dao().getChildExtra(cid)
    }
}
