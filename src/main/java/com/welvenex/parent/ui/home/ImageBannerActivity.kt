/*
 * Shows a title and a zoomable image, both taken from the launching intent's "title" and "url"
 * extras. After the image finishes displaying, the view is zoomed to the zoomer's fill scale. The
 * back button goes through onBackPressed.
 */
package com.welvenex.parent.ui.home

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.TextView
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseActivity
import j.n.a.a
import kotlinx.android.synthetic.main.rise_activity_banner.*
import me.panpf.sketch.decode.ImageAttrs
import me.panpf.sketch.request.CancelCause
import me.panpf.sketch.request.DisplayListener
import me.panpf.sketch.request.ErrorCause
import me.panpf.sketch.request.ImageFrom

class ImageBannerActivity : RiseActivity() {

    override fun initLayout() {
        setContentView(R.layout.rise_activity_banner)
    }

    override fun initBundle(bundle: Bundle?) {
        a.p(this, rel_title)
        a.j(this)
        val paint = text_title.paint
        // Fake bold makes the title thicker through its paint instead of through a bold typeface.
        paint.isFakeBoldText = true
        text_title.text = intent.getStringExtra("title")
        imageView.setZoomEnabled(true)
        imageView.setDisplayListener(object : DisplayListener {

            override fun onStarted() {

            }

            override fun onCompleted(drawable: Drawable, imageFrom: ImageFrom, imageAttrs: ImageAttrs) {
                // Posted so the zoom runs after this callback returns, on a later pass of the
                // view's message queue; if zoomer is null, no zoom happens.
                imageView.post {
                    imageView.zoomer?.zoom(imageView.zoomer!!.fillZoomScale, 0f, 0f, false)
                }
            }

            override fun onError(cause: ErrorCause) {

            }

            override fun onCanceled(cause: CancelCause) {

            }

        })

        imageView.displayImage(intent.getStringExtra("url"))
    }


    override fun afterCreate() {
        btn_back.setOnClickListener {
            onBackPressed()
        }

    }

}
