/*
 * Mutable result flags that a single permission request fills in.
 */
package app.permission

class PermissionState(
    var granted: Boolean = false,
    var rationale: Boolean = false        // 被拒绝后是否仍可再次询问
)
