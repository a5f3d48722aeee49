/*
 * Shows a non-cancelable update dialog for one version, downloads its APK and opens the system
 * installer. A show method stores the version and then displays the dialog. onCreateView inflates
 * the binding, and onActivityCreated fills the views, wires the buttons and finally builds the
 * download task. The download listener switches the layout between downloading, finished and
 * failed states, and it starts installation on success. Closing, cancelling and destroying the
 * dialog all cancel the task, and any dismissal runs the optional dismiss callback.
 */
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
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import java.io.File

class UpdateDialog : LifecycleDialog() {

    /**
     * This must be set before the dialog is shown; if it is still null in onActivityCreated, the
     * dialog dismisses itself.
     */
    private var version: VersionQuery.Version? = null
    private var downloadTask: DownloadTask? = null
    private lateinit var binding: DialogUpdateBinding
    private lateinit var downloadDir: File

    /**
     * Only showWithDismiss sets this, and it runs from onDismiss.
     */
    private var dismissListener: (() -> Unit)? = null

    fun show(activity: AppCompatActivity, version: VersionQuery.Version) {
        this.version = version
        selfShow(activity)
    }

    /** The forms SettingActivity (UpdateChecker) and AboutActivity (VerifyCodeHelper) call. */
    fun checkVersion(activity: AppCompatActivity, version: VersionQuery.Version) = show(activity, version)
    fun showUpdateDialog(activity: AppCompatActivity, version: VersionQuery.Version) = show(activity, version)

    /**
     * This is the only entry point that sets dismissListener, and the other show forms leave any
     * earlier one in place.
     */
    fun showWithDismiss(activity: AppCompatActivity, version: VersionQuery.Version, dismissListener: () -> Unit) {
        this.version = version
        this.dismissListener = dismissListener
        selfShow(activity)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (version == null) {
            selfDismiss()
            return
        }
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        binding.textVersion.text = "V ${version?.version()}"
        binding.textUpdate.movementMethod = ScrollingMovementMethod.getInstance()
        binding.textUpdate.text = version?.content()
        // With force() true, close is hidden and cancel is disabled, and together with
        // isCancelable being false the user cannot leave without updating.
        binding.btnClose.visibility = if (version?.force() == true) View.GONE else View.VISIBLE
        binding.btnCancel.isEnabled = version?.force() != true
        binding.btnUpdate.setIntervalClickListener {
            // If the file at the task's path is already complete, the installer is reopened
            // instead of downloading again, so a second tap after success only reinstalls.
            if (StatusUtil.getStatus(downloadTask!!) == StatusUtil.Status.COMPLETED) {
                installApk(downloadTask?.file!!)
            } else {
                downloadTask?.enqueue(downloadListener)
            }
        }
        // Close and cancel both stop any running transfer before dismissing.
        binding.btnClose.setIntervalClickListener {
            downloadTask?.cancel()
            selfDismiss()
        }
        binding.btnCancel.setIntervalClickListener {
            downloadTask?.cancel()
            selfDismiss()
        }
        // Retry re-enqueues the same task with the same listener.
        binding.btnRetry.setIntervalClickListener {
            downloadTask?.enqueue(downloadListener)
        }
        // The task is built last, after the views and clicks are set up, because it needs
        // version's url and version.
        createDownloadTask()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Setting this to false means back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun createDownloadTask() {
        val context = requireContext()
        // Downloads go in an "update" subfolder of the cache helper's storage dir, and mkdirs does
        // nothing if the folder already exists.
        downloadDir = File(CacheHelper.getStorageDir(context), "update")
        downloadDir.mkdirs()
        val builder = DownloadTask.Builder(version?.url()!!, downloadDir)
        // The name depends only on the version, for example version 2.3.0 gives
        // app_update_2.3.0.apk, so the completed check in the update click finds a download from
        // an earlier showing.
        builder.setFilename("app_update_${version?.version()}.apk")
        // Progress callbacks arrive at most every 500 ms.
        builder.setMinIntervalMillisCallbackProcess(500)
        // With false, a new enqueue downloads the file again instead of ending at once as
        // completed.
        builder.setPassIfAlreadyCompleted(false)
        downloadTask = builder.build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the transfer when the dialog goes away so the listener stops receiving callbacks.
        downloadTask?.cancel()
    }

    private val downloadListener = object : DownloadListener1() {

        @SuppressLint("SetTextI18n")
        override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
            binding.progressBar.setProgress(currentOffset, totalLength)
        }

        override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

            // While downloading, all three buttons are hidden and only the progress bar shows.
            binding.btnUpdate.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            binding.btnRetry.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            val info = task.info
            // If there is no info, or the total or the offset is zero, the bar is left as it is;
            // otherwise it starts at 0. For example, a total of 10,000,000 with an offset of
            // 4,000,000 resets the bar to 0 of 10,000,000 until connected or progress moves it.
            if (info == null || info.totalLength * info.totalOffset == 0L) {

            } else {
                binding.progressBar.setProgress(0, info.totalLength)
            }
            binding.textTips.text = "下载中，请稍后..."
            binding.textTips.setTextColor(UserPrefs.getColor(R.color.color666666))
        }

        override fun taskEnd(task: DownloadTask, cause: EndCause, exception: Exception?, model: Listener1Assist.Listener1Model) {
            if (cause == EndCause.COMPLETED) {
                binding.btnUpdate.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.btnUpdate.text = "下载完成 请安装"
                binding.textTips.text = "请保持安装最新版本，低版本可能会影响您的使用"
                binding.textTips.setTextColor(UserPrefs.getColor(R.color.colorE6284F))
                // Installation starts right away, and the relabelled update button lets the user
                // start it again later.
                installApk(task.file!!)

            } else {

                // Any other end cause, such as an error or a cancel, shows the cancel and retry
                // buttons.
                binding.btnCancel.visibility = View.VISIBLE
                binding.btnRetry.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.textTips.text = "安装包下载失败，请重试～"
                binding.textTips.setTextColor(UserPrefs.getColor(R.color.colorCC614A))
            }
        }

        // Resume failures are not shown to the user.
        override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
        }

        @SuppressLint("SetTextI18n")
        override fun connected(task: DownloadTask, blockIndex: Int, currentOffset: Long, totalLength: Long) {
            binding.progressBar.setProgress(currentOffset, totalLength)
        }

    }

    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // This uses the fragment's startActivity, with NEW_TASK because the intent targets the
        // package installer.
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
        // This runs after the base dismissal for every way the dialog closes.
        dismissListener?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
