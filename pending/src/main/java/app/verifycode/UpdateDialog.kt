package app.verifycode

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import app.cache.CacheHelper
import app.common.UserPrefs
import app.databinding.DialogUpdateBinding
import app.ext.setIntervalClickListener
import app.lifecycle.LifecycleDialog
import auth.VersionQuery
import com.welvenex.parent.R
import com.welvenex.parent.app.RiseApp
import j.p.a.c
import j.p.a.g_2
import java.io.File
import m.v.m_2

class UpdateDialog : LifecycleDialog() {

    private var version: VersionQuery.Version? = null
    private var downloadTask: c? = null
    private lateinit var binding: DialogUpdateBinding
    private lateinit var downloadDir: File

    private var dismissListener: (() -> Unit)? = null

    fun show(activity: AppCompatActivity, version: VersionQuery.Version) {
        this.version = version
        selfShow(activity)
    }

    fun showWithDismiss(activity: AppCompatActivity, version: VersionQuery.Version, dismissListener: () -> Unit) {
        this.version = version
        this.dismissListener = dismissListener
        selfShow(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        binding.textVersion.text = "V ${version?.version()}"
        binding.textUpdate.movementMethod = ScrollingMovementMethod.getInstance()
        binding.textUpdate.text = version?.content()
        binding.btnClose.visibility = if (version?.force() == true) View.GONE else View.VISIBLE
        binding.btnCancel.isEnabled = version?.force() != true
        binding.btnUpdate.setIntervalClickListener {
            if (g_2.a(downloadTask!!) == g_2.a.COMPLETED) {
                installApk(downloadTask?.n()!!)
            } else {
                downloadTask?.l(downloadListener)
            }
        }
        binding.btnClose.setIntervalClickListener {
            downloadTask?.i()
            selfDismiss()
        }
        binding.btnCancel.setIntervalClickListener {
            downloadTask?.i()
            selfDismiss()
        }
        binding.btnRetry.setIntervalClickListener {
            downloadTask?.l(downloadListener)
        }
        createDownloadTask()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun createDownloadTask() {
        val context = requireContext()
        downloadDir = File(CacheHelper.getStorageDir(context), "update")
        m_2.e(downloadDir)
        val builder = c.a(version?.url()!!, downloadDir)
        builder.b("app_update_${version?.version()}.apk")
        builder.c(500)
        builder.d(false)
        downloadTask = builder.a()
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadTask?.i()
    }

    private val downloadListener = object : j.p.a.h.l.a() {

        @SuppressLint("SetTextI18n")
        override fun j(task: c, currentOffset: Long, totalLength: Long) {
            binding.progressBar.setProgress(currentOffset, totalLength)
        }

        override fun o(task: c, model: j.p.a.h.l.b.a.b) {

            binding.btnUpdate.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            binding.btnRetry.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            val info = task.r()
            if (info == null || info.j() * info.k() == 0L) {

            } else {
                binding.progressBar.setProgress(0, info.j())
            }
            binding.textTips.text = "下载中，请稍后..."
            binding.textTips.setTextColor(UserPrefs.getColor(R.color.color666666))
        }

        override fun f(task: c, cause: j.p.a.h.e.a, exception: Exception?, model: j.p.a.h.l.b.a.b) {
            if (cause == j.p.a.h.e.a.COMPLETED) {
                binding.btnUpdate.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.btnUpdate.text = "下载完成 请安装"
                binding.textTips.text = "请保持安装最新版本，低版本可能会影响您的使用"
                binding.textTips.setTextColor(UserPrefs.getColor(R.color.colorE6284F))
                installApk(task.n()!!)

            } else {

                binding.btnCancel.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.textTips.text = "安装包下载失败，请重试～"
                binding.textTips.setTextColor(UserPrefs.getColor(R.color.colorCC614A))
            }
        }

        override fun m(task: c, cause: j.p.a.h.e.b) {
        }

        @SuppressLint("SetTextI18n")
        override fun e(task: c, blockIndex: Int, currentOffset: Long, totalLength: Long) {
            binding.progressBar.setProgress(currentOffset, totalLength)
        }

    }

    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val data: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            data = FileProvider.getUriForFile(RiseApp.getInstance(), "com.welvenex.parent.fileprovider", file)
        } else {
            data = Uri.fromFile(file)
        }
        intent.addCategory("android.intent.category.DEFAULT")
        intent.setDataAndType(data, "application/vnd.android.package-archive")
        startActivity(intent)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
