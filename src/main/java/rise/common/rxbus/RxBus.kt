package rise.common.rxbus

/** The app bus and its annotation under the names the public class screens use. */
typealias RxBus = app.rxbus.EventBus

typealias Subscriber = app.rxbus.Subscribe
