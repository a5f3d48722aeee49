/*
 * Gives the whiteboard SDK's callback interface default bodies so that a listener can be built
 * from only the events it needs. Most events are ignored. Refresh and warning events are written
 * to the log under the "public_class" tag. The interface's parameter names are kept as they stand.
 */
package app.classroom.live

import app.time.LogUtils
import com.tencent.teduboard.TEduBoardController

/**
 * Being abstract, it cannot be created directly; a subclass, often an anonymous object, extends it
 * and overrides only the callbacks it reacts to, while the rest fall through to these defaults.
 */
internal abstract class BoardCallbackAdapter : TEduBoardController.TEduBoardCallback {
    override fun onTEBUndoStatusChanged(p0: Boolean) {}
    override fun onTEBRedoStatusChanged(p0: Boolean) {}
    override fun onTEBSyncData(p0: String?) {}
    override fun onTEBHistroyDataSyncCompleted() {}
    override fun onTEBSetBackgroundImage(url: String) {}
    /**
     * A subclass overriding this without calling super loses the log line.
     */
    override fun onTEBRefresh() {
        LogUtils.log("onTEBRefresh", "public_class")
    }

    override fun onTEBAddImageElement(url: String) {}
    override fun onTEBAddElement(p0: String?, p1: String?) {}
    override fun onTEBGotoBoard(boardId: String, fileId: String) {}
    override fun onTEBAddBoard(p0: MutableList<String>?, fileId: String) {}
    override fun onTEBDeleteBoard(boardId: MutableList<String>, fileId: String) {
    }

    override fun onTEBGotoStep(p0: Int, p1: Int) {}
    override fun onTEBRectSelected() {}
    override fun onTEBDeleteFile(p0: String?) {}
    override fun onTEBSwitchFile(p0: String?) {}
    override fun onTEBAddImagesFile(fileId: String) {}
    override fun onTEBH5FileStatusChanged(p0: String?, p1: Int) {}
    override fun onTEBH5PPTStatusChanged(p0: Int, p1: String?, p2: String?) {}
    override fun onTEBFileUploadProgress(
        path: String, p1: Int, p2: Int, p3: Int, p4: Float
    ) {
    }

    override fun onTEBFileUploadStatus(
        path: String, p1: Int, p2: Int, p3: String?
    ) {
    }

    override fun onTEBAddTranscodeFile(s: String) {}
    override fun onTEBFileTranscodeProgress(
        p0: String?, p1: String?, p2: String?,
        p3: TEduBoardController.TEduBoardTranscodeFileResult?
    ) {
    }

    override fun onTEBVideoStatusChanged(fileId: String, p1: Int, p2: Float, p3: Float) {}
    override fun onTEBSnapshot(path: String, p1: Int, msg: String) {}
    /**
     * The warning code and message go into one string so both appear in a single log entry.
     */
    override fun onTEBWarning(p0: Int, msg: String) {
        LogUtils.log("onTEBWarning $p0 $msg", "public_class")
    }

    override fun onTEBBackgroundH5StatusChanged(boardId: String, p1: String?, p2: Int) {}
    override fun onTEBImageStatusChanged(boardId: String, url: String, p2: Int) {}
}
