package app.rxbus

/** Other names under which callers use the one bus. */
typealias AppEventBus = EventBus

typealias MessageBus = EventBus

typealias ActivityRegistry = EventBus
