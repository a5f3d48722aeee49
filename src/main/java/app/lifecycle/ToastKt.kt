package app.lifecycle

/** Toast forms callers use: showLong(text), text.showLong(), toast(text), text.toast(), ... */
fun showLong(text: CharSequence?) = ToastUtils.showLong(text)

@JvmName("showLongOf")
fun CharSequence?.showLong() = ToastUtils.showLong(this)

fun showShort(text: CharSequence?) = ToastUtils.showShort(text)

@JvmName("showShortOf")
fun CharSequence?.showShort() = ToastUtils.showShort(this)

fun showToast(text: CharSequence?) = ToastUtils.showShort(text)

fun toast(text: CharSequence?) = ToastUtils.showShort(text)

@JvmName("toastOf")
fun CharSequence?.toast() = ToastUtils.showShort(this)

@JvmName("showToastOf")
fun CharSequence?.showToast() = ToastUtils.showShort(this)
