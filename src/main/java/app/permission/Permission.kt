package app.permission

/** The result PermissionManager.request passes to its callback, under the name callers use. */
typealias Permission = PermissionState
