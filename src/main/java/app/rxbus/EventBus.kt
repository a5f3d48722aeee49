/*
 * Routes integer-coded events to @Subscribe methods by reflection over one shared RxJava
 * processor. register wraps each annotated public method as a SubscriberMethod and subscribes it,
 * filtered by its code and moved to its thread mode's scheduler. post pushes a (code, data) pair
 * to every matching subscription. Disposables are stored per class-and-tag key so that unregister
 * can dispose them. The processor only publishes, so events posted before a method registers are
 * not replayed.
 */
package app.rxbus

import androidx.collection.ArrayMap
import app.time.info
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import rise.common.rxbus.ThreadMode

/**
 * 基于 RxJava 实现的 RxBus。
 *
 * 订阅方法：EventBus.register(Any)
 * 取消订阅：EventBus.unregister(Any)
 *
 */
object EventBus {

    /** Forms callers use for the bus itself and for posting. */
    @JvmStatic
    val instance: EventBus @JvmName("instanceOf") get() = this

    @JvmStatic
    fun getInstance(): EventBus = this

    @JvmStatic
    fun get(): EventBus = this

    fun send(command: Int = -1, data: Any = Unit) = post(command, data)

    fun postValue(command: Int = -1, data: Any = Unit) = post(command, data)

    fun event(command: Int = -1, data: Any = Unit) = post(command, data)

    fun unRegister(subscriber: Any, tag: Int? = null) = unregister(subscriber, tag)

    /**
     * The processor is serialized so onNext can be called from several threads at once, and lazy
     * so it is built on the first post or register.
     */
    private val busLazy = lazy { PublishProcessor.create<Pair<Int, Any>>().toSerialized() }

    private fun getBus() = busLazy.value

    private val subscriptions = ArrayMap<String, ArrayList<Disposable>>()

    fun register(subscriber: Any, tag: Int? = null) {
        subscriber.javaClass.methods.forEach {
            if (it.isAnnotationPresent(Subscribe::class.java)) {
                // Methods with two or more parameters are skipped; zero or one parameter matches
                // how SubscriberMethod invokes them.
                if (it.parameterTypes.size > 1) return@forEach
                val subscribe = it.getAnnotation(Subscribe::class.java)
                val code = subscribe.code
                val mode = subscribe.thread
                val method = SubscriberMethod(subscriber, it, code, mode)
                subscribeMethod(method, tag)
            }
        }
    }

    private fun subscribeMethod(method: SubscriberMethod, tag: Int?) {
        // Each subscription buffers without limit when it falls behind and sees only pairs whose
        // code equals the annotation's code; for example, post(5, x) reaches only methods with
        // code 5.
        val flowable = getBus().onBackpressureBuffer()
            .filter { it.first == method.code }
        val disposable = observeOn(flowable, method)
            .subscribe {
                try {
                    method.invoke(it.second)
                } catch (e: IllegalArgumentException) {
                    info("事件数据类型不匹配 ${method.code}  ${e.message}")
                }
            }
        addSubscription(method.subscriber, disposable, tag)
    }

    private fun addSubscription(subscriber: Any, disposable: Disposable, tag: Int?) {
        // Key is class name plus tag ("null" when absent), so instances of one class with the
        // same tag share a list.
        val key = subscriber::class.toString() + tag
        var list = subscriptions[key]
        if (list == null) {
            list = arrayListOf()
            subscriptions[key] = list
        }
        if (list.contains(disposable).not()) list.add(disposable)
    }

    fun post(command: Int = -1, data: Any = Unit) {
        getBus().onNext(command to data)
    }

    private fun observeOn(
        flowable: Flowable<Pair<Int, Any>>,
        method: SubscriberMethod
    ): Flowable<Pair<Int, Any>> {
        val scheduler = when (method.threadMode) {
            ThreadMode.MAIN -> AndroidSchedulers.mainThread()
            ThreadMode.NEW_THREAD -> Schedulers.newThread()
            // Trampoline runs the handler on the thread that delivers the event, with no hop to
            // another thread.
            ThreadMode.CURRENT_THREAD -> Schedulers.trampoline()
        }
        return flowable.observeOn(scheduler)
    }

    fun unregister(subscriber: Any, tag: Int? = null) {
        // This uses the same key as addSubscription, so every instance of the class registered
        // with this tag is disposed together.
        val key = subscriber::class.toString() + tag
        val list = subscriptions[key]
        info("取消注册 ${list?.size}  $key")
        list?.iterator()?.let {
            while (it.hasNext()) {
                val disposable = it.next()
                if (!disposable.isDisposed) {
                    disposable.dispose()
                    it.remove()
                }
            }
        }
    }
}
