/*
 * Sealed room states; only MediaFlags keeps its values as readable properties.
 */
package app.classroom.live

internal sealed class RoomState {
    class LoggedIn(userId: String, userSig: String) : RoomState()
    class GroupState(groupId: String) : RoomState()
    class MediaFlags(val audioOn: Boolean, val videoOn: Boolean) : RoomState()
}
