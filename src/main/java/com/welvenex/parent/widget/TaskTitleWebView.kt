/*
 * Wraps an HTML fragment in a full page that loads player scripts and stylesheets from ApiUrls,
 * and loads it against the h5 base URL. loadContent sets the superclass flags and stores the view
 * model, then buildHtml reads that model.
 */
package com.welvenex.parent.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.config.ApiUrls
import app.job.notice.TaskViewModel
import java.util.Random

/**
 * The superclass receives a context made from an empty Configuration, not the caller's context
 * itself.
 */
class TaskTitleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : RiseWebView(context.createConfigurationContext(Configuration()), attrs, defStyleAttr, defStyleRes) {

    private lateinit var viewModel: TaskViewModel

    /**
     * Must run before buildHtml is reached, because viewModel is lateinit and is read there.
     */
    fun loadContent(viewModel: TaskViewModel, content: String) {
        videoBackOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        JUMP_RTUNES_JPHONICS = true
        JUMP_RISE_CLUB_DOWN = true
        JUMP_LIBRARY = true
        this.viewModel = viewModel
        loadDataWithBaseURL(ApiUrls.instance.h5Url, buildHtml(content), "text/html; charset=UTF-8", null, "")
    }

    private fun buildHtml(content: String): String = buildString {
        // One random number is appended as a query to every asset URL, so each load requests URLs
        // that differ from earlier loads.
        val random = Random().nextInt(1000000)
        append("<html><head><title></title><meta name=\"viewport\" content=\"initial-scale=1,user-scalable=no\">")
        append("<script type=\"text/javascript\" src=\"").append(ApiUrls.instance.aliplayerJsUrl).append('?').append(random).append("\"></script>")
        append("<script type=\"text/javascript\" src=\"").append(ApiUrls.instance.videoReplacementJsUrl).append('?').append(random).append("\"></script>")
        append("<link rel=\"stylesheet\" href=\"").append(ApiUrls.instance.aliplayerCssUrl).append('?').append(random).append("\">")
        append("<link rel=\"stylesheet\" href=\"").append(ApiUrls.instance.mobileTextareaCssUrl).append('?').append(random).append("\">")
        append("</head>")
        append("<body class=\"").append(viewModel.categoryName).append("\">")
        append(content)
        append("<br/>")
        // This script sits after the content in the body, so the content's markup is already
        // parsed when initAliplayer runs.
        append("<script> window.initAliplayer(").append(ApiUrls.instance.apiUrl).append(',').append(ApiUrls.instance.cdnUrl).append(") </script>")
        append("</body>")
        append("</html>")
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        background.alpha = 0//设置填充透明度 范围：0-255
        scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
    }

}
