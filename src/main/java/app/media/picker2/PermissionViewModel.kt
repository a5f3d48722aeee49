/*
 * Tracks the picker's runtime permission requests and the mode read from the launch extras. Each
 * request method checks the current grants and answers at once if they are held; otherwise it asks
 * the system with the shared requestCode. The activity must forward its results to
 * onRequestPermissionsResult. There, camera outcomes go to cameraPermissionLiveData, and storage
 * or audio denials post a message to errorLiveData. The init block derives state and maxCount from
 * the mode before any call.
 */
package app.media.picker2

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media2.Mode
import com.aliyun.svideosdk.common.struct.recorder.CameraType

class PermissionViewModel(extras: Bundle) : ViewModel() {
    /**
     * Shared by all three request methods; results that carry any other code are ignored.
     */
    val requestCode = 42
    val cameraPermissionLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val mediaMode = extras.getParcelable<Mode>("EXTRA_MEDIA_MODE") ?: Mode.SingleMode()
    //拍照模式为0xC9，其余为0xCA
    var state = 0x000000CA
    var cameraType = CameraType.BACK
    val messageLiveData = MutableLiveData<String>()
    /**
     * Stays 0 unless the mode is CountMode or IndexMode, which supply the limit from different
     * fields.
     */
    var maxCount: Int? = 0
        private set
    init {
        if (mediaMode is Mode.TakePhotoMode) {
            state = 0x000000C9
        } else if (mediaMode is Mode.CountMode) {
            state = 0x000000CA
            maxCount = mediaMode.Count
        } else if (mediaMode is Mode.IndexMode) {
            state = 0x000000CA
            maxCount = mediaMode.index
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == this.requestCode) {
            // The return is non-local because forEachIndexed is inline, so the first storage or
            // audio denial ends the whole method and later entries are not examined.
            permissions.forEachIndexed { index, permission ->
                when (permission) {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            errorLiveData.value = "没有文件存储权限，请检查权限设置"
                            return
                        }
                    }
                    Manifest.permission.CAMERA -> {
                        // A camera result is published whether granted or not, so observers of
                        // requestCameraPermission also learn of a denial.
                        cameraPermissionLiveData.value = grantResults[index] == PackageManager.PERMISSION_GRANTED
                    }
                    Manifest.permission.RECORD_AUDIO -> {
                        if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                            errorLiveData.value = "没有录制音频权限，请检查权限设置"
                            return
                        }
                    }

                }
            }
        }
    }

    fun requestStoragePermission(context: Activity): Boolean {

        // true means storage is already granted; false means a request has started and its answer
        // arrives later through onRequestPermissionsResult.
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), this@PermissionViewModel.requestCode)
            false
        }
    }

    fun requestCameraPermission(context: Activity): LiveData<Boolean> {
        // When the permission is already granted the value is set at once; otherwise the returned
        // LiveData updates only after the result is forwarded.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionLiveData.value = true
        } else {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.CAMERA), this@PermissionViewModel.requestCode)
        }
        return cameraPermissionLiveData
    }

    fun requestRecordPermissions(context: Activity): Boolean {
        // Both storage and audio must be granted; if either is missing, both are requested
        // together.
        return if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(context, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO), this@PermissionViewModel.requestCode)
            false
        }
    }
}
