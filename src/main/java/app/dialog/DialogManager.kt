/*
 * Queues dialogs and shows one at a time through currentDialog, always picking the queued entry
 * with the highest type. A busy flag blocks further picks until a dismissal call clears it.
 */
package app.dialog

import androidx.lifecycle.MutableLiveData
import app.common.executeIO
import app.time.createLiveData
import app.time.postOrSet

class DialogManager {
    private val dialogQueue = ArrayList<DialogInfo>()
    private var busy = false
    val currentDialog: MutableLiveData<DialogInfo?> = createLiveData()

    @Synchronized
    fun enqueue(dialogInfo: DialogInfo) {
        dialogQueue.add(dialogInfo)
        showNextDialog()
    }

    // The names the view models' callers use for the members here.
    val dialogLiveData get() = currentDialog
    val current get() = currentDialog
    fun post(dialogInfo: DialogInfo) = enqueue(dialogInfo)
    fun add(dialogInfo: DialogInfo) = enqueue(dialogInfo)
    fun show(dialogInfo: DialogInfo) = enqueue(dialogInfo)
    fun showNext() = scheduleNextDialog()
    fun next() = scheduleNextDialog()
    fun onDialogDismissed() = scheduleNextDialog()
    fun notifyChanged() = scheduleNextDialog()

    @Synchronized
    fun clear() {
        dialogQueue.clear()
    }

    @Synchronized
    fun showNextDialog() {
        if (!busy) {
            // Ties go to the entry enqueued first; an empty queue gives null.
            var maxDialog = dialogQueue.maxByOrNull { it.type }
            dialogQueue.remove(maxDialog)
            currentDialog.postOrSet(maxDialog)
            // Posting null leaves busy false, so the next enqueue is shown at once.
            busy = (maxDialog != null)
        }
    }

    fun scheduleNextDialog() {
        // Waits 100 ms on an IO thread, then clears busy and picks again.
        executeIO {
            Thread.sleep(100)
            synchronized(this) { busy = false }
            showNextDialog()
        }
    }
}
