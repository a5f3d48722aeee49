/*
 * Child record that can be passed through an Android Parcel; it is written and read back field by
 * field in a fixed order.
 */
package com.welvenex.parent.data

import android.os.Parcel
import android.os.Parcelable

data class RelationChild(
    val id: Int,
    val name: String?,
    val avatar: String?,
    val riseId: String?,
    var relationType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order (id, name, avatar, riseId, relationType) must match the reads in
        // createFromParcel, so adding a field means changing both methods.
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(riseId)
        parcel.writeInt(relationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform can find this factory when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<RelationChild> {
        override fun createFromParcel(parcel: Parcel): RelationChild {
            return RelationChild(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RelationChild?> {
            // Returns an array of nulls of the requested size, for unparceling typed arrays.
            return arrayOfNulls(size)
        }
    }
}
