/*
 * Registration kinds; each constant's label argument is not kept as a property.
 */
package com.welvenex.parent.ui.account

/**
 * 注册类别
 */
enum class RegisterType(s: String) {
    NEW_CREATE("新创建用户"),
    BIND_CHILD("绑定Nova学员账户"),
    RISE_ACCOUNT("Nova毛单用户")
}
