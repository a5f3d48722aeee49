/*
 * Lets the user crop an image inside an aspect-constrained area and returns the result as a
 * compressed JPEG. onCreate reads the source path, aspect and rounded flag from the intent, links
 * the crop view to the zoomable image and reserves one output file in a cache directory. Tapping
 * use writes the bitmap returned by the image view to that file at quality 100 and hands it to
 * Luban; on success the screen finishes with RESULT_OK and the final path under KEY_CROP_PATH.
 */
package alvirix.library.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide

import app.navigation.ActivityStack
import app.loading.LoadingDialog

import com.welvenex.parent.R

import java.io.File
import java.io.FileOutputStream

import app.media2.Mode

import rise.common.gestures.views.CropAreaView
import rise.common.gestures.views.GestureImageView

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 图片剪切界面
 *
 * @mode 等待剪切的图片模式[app.media2.Mode.FileMode]
 * @crop_aspect 图片宽高比例
 *
 * @Result [android.app.Activity.RESULT_OK]
 * @Key KEY_CROP_PATH
 */
class MediaCropActivity : AppCompatActivity() {

    private val loadingDialog: LoadingDialog = LoadingDialog()
    private var bitmap: Bitmap? = null
    private var cropAspect = 1f
    private var cropRounded = true

    /**
     * 创建剪切图片
     */
    private fun createOutputFile(): File = (externalCacheDir.let {
        // Prefers the external cache when it exists, otherwise the internal cache.
        if (it != null && it.exists()) it else cacheDir
    }.let {
        File(it, "crop_${System.currentTimeMillis()}.jpg")
    })

    override fun onBackPressed() {
        // Recycles any bitmap still held; after a completed crop tap it is already null.
        bitmap?.apply {
            if (!isRecycled) {
                bitmap?.recycle()
                bitmap = null
            }
        }
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature must precede adding content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        ActivityStack.push(this)
        setContentView(R.layout.activity_media_crop)
        // The mode extra is used without a null check, so the caller must supply a Mode.FileMode.
        var imagePath = intent.getParcelableExtra<Mode.FileMode>("EXTRA_MEDIA_MODE").filePath
        cropAspect = intent.getFloatExtra("EXTRA_CROP_ASPECT", 1f)
        cropRounded = intent.getBooleanExtra("EXTRA_CROP_ROUNDED", true)
        findViewById<CropAreaView>(R.id.cropView).setAspect(cropAspect)
        findViewById<CropAreaView>(R.id.cropView).setRounded(cropRounded)
        findViewById<CropAreaView>(R.id.cropView).setImageView(
            findViewById<GestureImageView>(
                R.id.imageView
            )
        )
        // The output path is fixed once per screen, so repeated taps reuse and overwrite the same
        // file.
        val output = createOutputFile()
        Glide.with(this).asBitmap().load(imagePath).into(findViewById<GestureImageView>(R.id.imageView))
        // 裁剪完成
        findViewById<FrameLayout>(R.id.btn_use).setOnClickListener {
            loadingDialog.selfShow(this)
            bitmap = findViewById<GestureImageView>(R.id.imageView).e()
            // Any earlier attempt's file is removed before a fresh JPEG is written at full
            // quality.
            if (output.exists()) output.delete()
            FileOutputStream(output).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The bitmap is recycled right after writing, since only the file is needed from here
            // on.
            bitmap?.recycle()
            bitmap = null
            // 压缩剪切后的图片
            Luban.with(this).apply {
                load(output)
                // Luban's threshold is in KB: inputs of 150 KB or less come back unchanged, so
                // onSuccess may receive output itself.
                ignoreBy(150)
                setTargetDir(output.parent)
                // Compressed copies are written beside output under names from CropFileNamer.
                setRenameListener(CropFileNamer)
                setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onError(e: Throwable?) {
                        // On failure the dialog closes and the screen stays open, so the user can
                        // tap again.
                        loadingDialog.selfDismiss()
                    }

                    override fun onSuccess(file: File?) {
                        // Only a separate compressed copy makes the uncompressed file redundant;
                        // when Luban returns output unchanged, it is kept.
                        if (file?.absolutePath != output.absolutePath) output.delete()
                        loadingDialog.selfDismiss()
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra("KEY_CROP_PATH", file?.absolutePath)
                        })
                        finish()
                    }
                })
                launch()
            }
        }
        // 返回
        findViewById<FrameLayout>(R.id.btn_return).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityStack.remove(this)
    }
}
