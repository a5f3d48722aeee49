/*
 * Lets the user pick the album or the camera as a source. The caller shows it from a BaseFragment
 * with a PickListener, and onCreateView fills in both labels and attaches a handler to each row
 * and to the close icon. Each row dismisses the dialog, then calls its matching listener method,
 * with no sound. The close icon plays sound 1 and calls neither method.
 */
package app.player

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.common.BaseFragment
import app.common.UserPrefs
import app.job.notice.SoundPoolManager
import app.lifecycle.TrackedLifecycleDialog
import com.welvenex.parent.R

/**
 * 描述 : 本地还是摄像头
 *
 */
class AlbumCameraDialog : TrackedLifecycleDialog() {
    /**
     * Both labels are resolved once, when the dialog object is constructed, not each time
     * onCreateView runs.
     */
    private val albumText: String = UserPrefs.getStringById(R.string.album)
    private val cameraText: String = UserPrefs.getStringById(R.string.camera)
    private var listener: PickListener? = null

    /**
     * Each pick calls exactly one of these methods, and cancelling calls neither.
     */
    interface PickListener {
        fun onAlbum()
        fun onCamera()
    }

    fun showWithCallback(fragment: BaseFragment, callback: PickListener) {
        super.selfShow(fragment)
        this.listener = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //无标题
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        val view: View = inflater.inflate(R.layout.dialog_album_camera, container, false)

        view.findViewById<TextView>(R.id.tv_dialog_album).text = albumText
        view.findViewById<TextView>(R.id.tv_dialog_camera).text = cameraText
        //取消
        view.findViewById<ImageView>(R.id.iv_dialog_camera_cancel).setOnClickListener {
            SoundPoolManager.getInstance().playSound(1)
            super.selfDismiss()
        }
        //本地
        view.findViewById<LinearLayout>(R.id.ll_dialog_local).setOnClickListener {
            // The dialog is dismissed before the listener runs, so the listener can open a picker
            // or another dialog with this one already closed.
            super.selfDismiss()
            listener?.onAlbum()
        }
        //相机
        view.findViewById<LinearLayout>(R.id.ll_dialog_camera).setOnClickListener {
            super.selfDismiss()
            listener?.onCamera()
        }
        return view
    }
}
