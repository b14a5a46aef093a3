/*
 * Centered popup that downloads an APK from a given URL into the app's internal files under apk/,
 * shows percent progress in its bar and label, and hands the finished file to the system
 * installer. On failure it dismisses itself and asks whether to retry. Retry shows the dialog
 * again and restarts the download, while cancel notifies the listener set through setListener. The
 * progress views are bound in onCreate, and until then the null-safe calls skip the progress
 * updates.
 */
package com.talromex.fm.dialog

import android.content.Context
import android.widget.TextView

import androidx.core.widget.ContentLoadingProgressBar

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.talromex.fm.R

import rxhttp.wrapper.param.RxHttp

class AppDownloadDialog(context: Context) : CenterPopupView(context) {
    var pb: ContentLoadingProgressBar? = null
    var tvProgress: TextView? = null
    private var listener: DownloadListener? = null

    override fun onCreate() {
        super.onCreate()
        pb = findViewById(R.id.pb)
        tvProgress = findViewById(R.id.tv_progress)
    }

    /**
     * Every call targets the same fixed file path, so a retry writes to the file of the earlier
     * attempt.
     */
    fun startDownload(url: String) {
        pb?.progress = 0
        RxHttp[url]
            .setAssemblyEnabled(false)
            .toDownloadObservable(
                PathUtils.getInternalAppFilesPath() + "/apk/" + "talromex_affix.apk"
            )
            .onMainProgress { progress ->
                val percent = progress.progress
                // onMainProgress delivers on the main thread, so the views can be touched here;
                // for example, a progress of 42 shows "42/100".
                pb?.progress = percent
                tvProgress?.text = "$percent/100"
            }
            .subscribe(
                { file ->
                    AppUtils.installApp(file)
                },
                {
                    dismiss()
                    installFail(url)
                }
            )
    }

    private fun installFail(
        url: String
    ) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asConfirm("", "下载失败是否重试?",
                {
                    show()
                    startDownload(url)
                },
                {
                    listener?.onCancel()
                }).show()
    }

    interface DownloadListener {
        fun onCancel()
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener: DownloadListener): AppDownloadDialog {
        this.listener = listener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.downloading_layout
    }
}
