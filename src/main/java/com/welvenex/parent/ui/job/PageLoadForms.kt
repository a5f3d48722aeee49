package com.welvenex.parent.ui.job

import com.welvenex.parent.widget.JobPageLoadView

// The retry/close call form TaskDetailActivity uses on JobPageLoadView; an empty answer shows the load-failed page.
fun JobPageLoadView.showServerError(retry: (() -> Unit)?, close: (() -> Unit)?) = showLoadFailed(onRetry = retry, onBack = close)
fun JobPageLoadView.showNetworkError(retry: (() -> Unit)?, close: (() -> Unit)?) = showNetworkError(onRetry = retry, onBack = close)
fun JobPageLoadView.showLoadFailed(retry: (() -> Unit)?, close: (() -> Unit)?) = showLoadFailed(onRetry = retry, onBack = close)
