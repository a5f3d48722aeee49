/*
 * Turns raw device-rotation angles into ActivityInfo screen-orientation constants and forwards
 * each one to a single replaceable callback. The inner listener reports sensor changes between
 * enable() and disable(). Callbacks arrive even when the result repeats, and they are dropped
 * while no listener is set.
 */
package app.classroom.live

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.OrientationEventListener

class OrientationWatcher(context:Context) {
    private var listener :((Int)->Unit)?=null
    private val orientationListener =OrientationListener(context){
        listener?.invoke(it)
    }
    class OrientationListener(private val context:Context, private val cb:(Int)->Unit):OrientationEventListener(context){
        override fun onOrientationChanged(orientation: Int) {
            val originalOrientation=context.resources.configuration.orientation
            // The degree ranges map as follows: 0–44 and 316–359 give portrait, 46–134 give
            // reverse landscape, 136–224 give reverse portrait and 226–314 give landscape. The
            // values 45, 135, 225, 315 and the unknown value -1 match no branch and produce no
            // callback.
            if (orientation >= 0 && 44 >= orientation || orientation > 315) { //设置竖屏

                cb(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

            } else if (226 > orientation || 314 < orientation) {
                if (46 <= orientation && 134 >= orientation) {
                    cb(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)

                } else if (136 <= orientation && 224 >= orientation) {

                    cb(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)

                }
            } else {

                cb(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }
        }
    }
    fun enable(){
        orientationListener.enable()
    }

    fun setListener(l:(Int)->Unit){
        listener=l
    }

    fun disable(){
        orientationListener.disable()
    }

}
