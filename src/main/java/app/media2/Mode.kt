/*
 * Defines the launch configurations a media screen can receive, each a Parcelable subclass of one
 * sealed class. Every subclass writes its fields to a Parcel in a fixed order, and its CREATOR
 * reads them back in that same order, so a change to one side has to be mirrored on the other.
 * Because Mode is sealed, a when over it can cover all eight kinds without an else branch.
 */
package app.media2

import android.os.Parcel
import android.os.Parcelable

sealed class Mode() : Parcelable {

    class CountMode(val count: Int) : Mode(), Parcelable {
        /**
         * The JVM getter is renamed because getCount, the default name for this property, is
         * already taken by the count property; both return the same value.
         */
        val Count @JvmName("countForm") get() = count

        /**
         * Zero means the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(this.count)
        }

        /**
         * Naming the companion CREATOR makes it compile to the static CREATOR field that Android
         * looks up to rebuild the object from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<CountMode> {
            override fun createFromParcel(parcel: Parcel): CountMode {
                return CountMode(parcel.readInt())
            }

            override fun newArray(size: Int): Array<CountMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Only the mode string goes into the parcel; the default label is used when the caller passes
     * none, and whatever string was set comes back unchanged.
     */
    class TakePhotoMode(val mode: String = "TakePhotoMode") : Mode(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.mode)
        }

        companion object CREATOR : Parcelable.Creator<TakePhotoMode> {
            override fun createFromParcel(parcel: Parcel): TakePhotoMode {
                return TakePhotoMode(parcel.readString())
            }

            override fun newArray(size: Int): Array<TakePhotoMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same one-string parcel layout as TakePhotoMode, with its own default label.
     */
    class SingleMode(val mode: String = "SingleMode") : Mode(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.mode)
        }

        companion object CREATOR : Parcelable.Creator<SingleMode> {
            override fun createFromParcel(parcel: Parcel): SingleMode {
                return SingleMode(parcel.readString())
            }

            override fun newArray(size: Int): Array<SingleMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    class IndexMode(val index: Int) : Mode(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(index)
        }

        companion object CREATOR : Parcelable.Creator<IndexMode> {
            override fun createFromParcel(parcel: Parcel): IndexMode {
                return IndexMode(parcel.readInt())
            }

            override fun newArray(size: Int): Array<IndexMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcel layout: an int flag (1 if selectedPaths is present, 0 if null), then, when present,
     * the count and each path, then position. For ["a", "b"] at position 3 the parcel holds 1, 2,
     * "a", "b", 3; for null at position 3 it holds 0, 3.
     */
    class PreviewMode(val selectedPaths: ArrayList<String>?, val position: Int) : Mode(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (selectedPaths != null) {
                dest.writeInt(1)
                dest.writeInt(selectedPaths.size)
                selectedPaths.forEach {
                    dest.writeString(it)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeInt(position)
        }

        companion object CREATOR : Parcelable.Creator<PreviewMode> {
            override fun createFromParcel(parcel: Parcel): PreviewMode {
                var selectedPaths: ArrayList<String>? = null
                // The flag keeps null and empty apart: an empty list is written as 1, 0 and comes
                // back as an empty list, not as null.
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val list = ArrayList<String>(size)
                    // Counts size down to zero, reading one string per step, so exactly the
                    // written number of strings is consumed before position is read.
                    while (size != 0) {
                        list.add(parcel.readString())
                        size -= 1
                    }
                    selectedPaths = list
                }
                val position = parcel.readInt()
                return PreviewMode(selectedPaths, position)
            }

            override fun newArray(size: Int): Array<PreviewMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    class FileMode(val path: String) : Mode(), Parcelable {
        /**
         * Another name for path; both return the same string.
         */
        val filePath get() = path

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.path)
        }

        companion object CREATOR : Parcelable.Creator<FileMode> {
            override fun createFromParcel(parcel: Parcel): FileMode {
                return FileMode(parcel.readString())
            }

            override fun newArray(size: Int): Array<FileMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Shares PreviewMode's parcel layout exactly: flag, optional count and paths, then position.
     */
    class ResultMode(val selectedPaths: ArrayList<String>?, val position: Int) : Mode(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (selectedPaths != null) {
                dest.writeInt(1)
                dest.writeInt(selectedPaths.size)
                selectedPaths.forEach {
                    dest.writeString(it)
                }
            } else {
                dest.writeInt(0)
            }
            dest.writeInt(position)
        }

        companion object CREATOR : Parcelable.Creator<ResultMode> {
            override fun createFromParcel(parcel: Parcel): ResultMode {
                var selectedPaths: ArrayList<String>? = null
                // Reads the null flag first; a nonzero value means a count and that many strings
                // follow.
                if (parcel.readInt() != 0) {
                    var size = parcel.readInt()
                    val list = ArrayList<String>(size)
                    while (size != 0) {
                        list.add(parcel.readString())
                        size -= 1
                    }
                    selectedPaths = list
                }
                val position = parcel.readInt()
                return ResultMode(selectedPaths, position)
            }

            override fun newArray(size: Int): Array<ResultMode?> {
                return arrayOfNulls(size)
            }
        }
    }

    class MultiPickMode(val maxCount: Int,
                        val columnCount: Int,
                        val selectedItems: List<String>?) : Mode(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order is maxCount, then columnCount, then the list; createFromParcel reads them
            // in this order.
            dest.writeInt(this.maxCount)
            dest.writeInt(this.columnCount)
            // writeStringList stores -1 for a null list, and createStringArrayList turns -1 back
            // into null, so a null selectedItems survives the round trip.
            dest.writeStringList(this.selectedItems)
        }

        companion object CREATOR : Parcelable.Creator<MultiPickMode> {
            override fun createFromParcel(parcel: Parcel): MultiPickMode {
                // Kotlin evaluates arguments left to right, so the first readInt fills maxCount
                // and the second fills columnCount.
                return MultiPickMode(parcel.readInt(), parcel.readInt(), parcel.createStringArrayList())
            }

            override fun newArray(size: Int): Array<MultiPickMode?> {
                return arrayOfNulls(size)
            }
        }
    }
}
