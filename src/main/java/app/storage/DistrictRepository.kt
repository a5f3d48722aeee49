/*
 * Builds the district tree from a bundled SQLite file. The asset is copied into the app database
 * folder on first use, then rows are read in id order. Rows with parent_id 0 become roots, the
 * rest are grouped by parent id, and each root's cityList is then filled from its group.
 */
package app.storage

import android.database.sqlite.SQLiteDatabase
import android.util.SparseArray
import com.welvenex.parent.app.RiseApp
import com.welvenex.parent.room.entity.RiseDistrict
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object DistrictRepository {
    /**
     * 读取省市区数据
     */
    fun loadDistricts(): List<RiseDistrict> {
        val db = openDistrictDatabase()
        // A null database gives a null cursor, so the loop is skipped and an empty list is
        // returned.
        val cur = db?.query("district", null, null, null, null, null, "id")

        // 基础层级地址
        val roots = ArrayList<RiseDistrict>()

        // key: 父级ID, value: 该父级下的所有子级
        val childrenByParent = SparseArray<MutableList<RiseDistrict>>()

        while (cur != null && cur.moveToNext()) {
            val id = cur.getInt(cur.getColumnIndex("id"))
            val name = cur.getString(cur.getColumnIndex("name"))
            val parentId = cur.getInt(cur.getColumnIndex("parent_id"))
            val code = cur.getString(cur.getColumnIndex("code"))
            val order = cur.getInt(cur.getColumnIndex("order"))

            // parent_id 为 0 的是根节点，其余按父级ID分组
            if (parentId == 0) {
                // 加入基础层级地址
                roots.add(
                    RiseDistrict(
                        id = id,
                        name = name,
                        parentId = parentId,
                        code = code,
                        order = order
                    )
                )
            } else {
                // The first child of a parent creates its list and later children append to it,
                // keeping id order.
                if (childrenByParent.indexOfKey(parentId) >= 0) {
                    val list = childrenByParent.get(parentId)
                    // 加入该父级的子级列表
                    list.add(
                        RiseDistrict(
                            id = id,
                            name = name,
                            parentId = parentId,
                            code = code,
                            order = order
                        )
                    )
                } else {
                    val list = mutableListOf(
                        RiseDistrict(
                            id = id,
                            name = name,
                            parentId = parentId,
                            code = code,
                            order = order
                        )
                    )
                    childrenByParent.append(parentId, list)
                }
            }
        }
        // The cursor and database are closed before the tree is linked, since the grouped lists
        // are already in memory.
        cur?.close()
        db?.close()

        roots.forEach { root ->
            if (root.id == 1 || root.id == 2 || root.id == 3 || root.id == 4) {
                // Roots with id 1 to 4 get themselves inserted at index 0 of their child list.
                // Other roots without children get a list holding only themselves.
                val items = childrenByParent[root.id] ?: mutableListOf(root)
                // 将自身插入到子级列表首位
                items.add(0, root)
                root.cityList = items
            } else {
                val items = childrenByParent[root.id] ?: listOf(root)
                root.cityList = items
            }
        }

        return roots
    }

    /**
     * 打开省市区数据库
     */
    fun openDistrictDatabase(): SQLiteDatabase? {
        // The path is the databases folder next to filesDir, where Android keeps app databases.
        val file =
            File(RiseApp.context.filesDir.parent, "databases/rise_district.db")

        // The copy runs only when the file is absent, so a later change to the asset is not copied
        // over an existing file.
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            try {
                // 通过输入流获取库文件并复制到对应目录下
                val input: InputStream =
                    RiseApp.context.assets.open("district/db_rise_district.db")
                val out = FileOutputStream(file)
                var buffLen = 0
                val buff = ByteArray(1024)
                // Each read returns the number of bytes filled, up to 1024, and -1 at the end of
                // the stream ends the loop.
                while (input.read(buff).also { buffLen = it } != -1) {
                    out.write(buff, 0, buffLen)
                }
                out.flush()
                out.close()
                input.close()
            } catch (e: IOException) {
                // IO errors are logged, the partial file is removed and no database is returned,
                // so the next call copies the asset again.
                e.printStackTrace()
                file.delete()
                return null
            }
        }
        return SQLiteDatabase.openOrCreateDatabase(file, null)
    }


}
