package rise.common.rxbus

enum class ThreadMode {
    CURRENT_THREAD,//当前线程
    MAIN,//主线程
    NEW_THREAD//新线程
}
