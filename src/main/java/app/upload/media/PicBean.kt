/*
 * Holds one picture's state through compression and upload: the local path, the compressed copy's
 * path, and the uploaded key and thumbnail URL. PicQueueManager fills pathCompress and
 * PicUploadQueue fills urlOriginal, and Parcelable lets a bean be written to and rebuilt from a
 * Parcel.
 */
package app.upload.media

import android.os.Parcel
import android.os.Parcelable

class PicBean(
    var path: String? = null,
    var pathCompress: String? = null,
    var urlOriginal:String? = null,
    var urlThumbnail:String? = null
):  Parcelable {
    /** The uploaded file's key, as QuestionActivity names it. */
    val uploadUrl: String? get() = urlOriginal

    /**
     * Writes the four fields in constructor order; createFromParcel reads them back in that same
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.path)
        parcel.writeString(this.pathCompress)
        parcel.writeString(this.urlOriginal)
        parcel.writeString(this.urlThumbnail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PicBean> {
        override fun createFromParcel(parcel: Parcel): PicBean {
            return PicBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PicBean?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * Compares all four mutable fields, and hashCode uses the same ones, so a bean stored in a
     * hash set can no longer be found there once pathCompress or urlOriginal changes.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other){
            return true
        }
        if (other is PicBean){
            return path == other.path && pathCompress == other.pathCompress && urlOriginal == other.urlOriginal && urlThumbnail == other.urlThumbnail
        }
        return false
    }

    override fun hashCode(): Int {
        var result = path?.hashCode() ?: 0
        result = 31 * result + (pathCompress?.hashCode() ?: 0)
        result = 31 * result + (urlOriginal?.hashCode() ?: 0)
        result = 31 * result + (urlThumbnail?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProcessPicBean(path=$path, path_compress=$pathCompress, url_original=$urlOriginal, url_thumbnail=$urlThumbnail)"
    }


}
