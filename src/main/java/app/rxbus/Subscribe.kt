package app.rxbus

import rise.common.rxbus.ThreadMode

/**
 * 标注订阅事件
 *
 * @property code 事件代码
 * @property thread 运行线程
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Subscribe(
    val code: Int = -1,
    val thread: ThreadMode = ThreadMode.CURRENT_THREAD
)
