/*
 * Keeps a process-wide record of activities in push order, held through weak references so the
 * record never keeps an activity from being collected. Callers push an activity onto the end. The
 * last element is the top, which currentActivity and isTopOf read, and previousActivity reads the
 * one below it. Entries whose activity was collected stay in the list until prune, or one of the
 * finish and remove loops, drops them. The finish methods both take entries out and call
 * Activity.finish, while remove only forgets the entry.
 */
package app.navigation

import android.app.Activity
import java.lang.ref.WeakReference
import java.util.Stack
import kotlin.reflect.KClass
import kotlin.system.exitProcess

object ActivityStack {
    /**
     * Index 0 is the oldest entry and the last index is the top. Nothing stops the same activity
     * from being pushed twice; finish and remove then drop every copy.
     */
    val activityStack: Stack<WeakReference<Activity>> = Stack<WeakReference<Activity>>()
    
    fun push(activity: Activity) {
        activityStack.add(WeakReference(activity))
    }
    
    /**
     * Drops entries whose activity has been collected, so the size and indices count only live
     * activities at that moment.
     */
    fun prune() {
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().get() == null) {
                iterator.remove()
            }
        }
    }
    
    /**
     * Adapter for Java Class arguments; it matches by exact class, the same as the KClass form.
     */
    fun hasActivity(activityClass: Class<*>): Boolean {
        return hasActivityOfType(activityClass.kotlin)
    }
    
    /**
     * Matches only the exact runtime class, so an instance of a subclass does not count as its
     * parent type.
     */
    fun hasActivityOfType(activityClass: KClass<*>): Boolean {
        prune()
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            var activity: Activity? = iterator.next().get()
            if (activity != null && activity.javaClass.kotlin == activityClass) {
                return true
            }
        }
        return false
    }
    
    fun currentActivity(): Activity? {
        prune()
        if (activityStack.empty()) {
            return null
        }
        // Prune has just run, yet get() can still yield null if the activity is collected in
        // between.
        return activityStack.peek().get()
    }

    /** The same as currentActivity(), for callers that read it as a property. */
    val currentActivity: Activity? get() = currentActivity()

    /** The nested name some views reach the top activity through. */
    object ActivityUtils {
        fun currentActivity(): Activity? = ActivityStack.currentActivity()
    }

    
    /**
     * finishAll only asks each activity to finish; exitProcess(0) then ends the process at once
     * with status 0.
     */
    fun exitApp() {
        finishAll()
        exitProcess(0)
    }
    
    fun finishCurrent() {
        finish(currentActivity())
    }
    
    /**
     * Removes every entry holding this activity, and any stale entries met on the way, before
     * finishing it. The activity is finished even if it was never pushed.
     */
    fun finish(activity: Activity?) {
        if (activity == null) {
            return
        }
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            var stackActivity: Activity? = iterator.next().get()
            if (stackActivity == null) {
                iterator.remove()
            } else if (stackActivity == activity) {
                iterator.remove()
            }
        }
        activity.finish()
    }
    
    /**
     * Finishes each entry whose class equals activityClass exactly, removing it from the stack
     * first. Stale entries are dropped in the same pass.
     */
    fun finishAllOf(activityClass: KClass<*>) {
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            var activity: Activity? = iterator.next().get()
            if (activity == null) {
                iterator.remove()
            } else if (activity::class == activityClass) {
                iterator.remove()
                activity.finish()
            }
        }
    }
    
    /**
     * With no classes given, nothing is finished, but stale entries are still removed.
     */
    fun finishAllOfTypes(vararg activityClass: KClass<*>) {
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            var activity: Activity? = iterator.next().get()
            if (activity == null) {
                iterator.remove()
            } else if (activityClass.contains(activity::class)) {
                iterator.remove()
                activity.finish()
            }
        }
    }
    
    fun finishAll() {
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            var activity: Activity? = iterator.next().get()
            if (activity != null) {
                activity.finish()
            }
        }
        // The stack is cleared after the loop rather than inside it, so stale entries go as well.
        activityStack.clear()
    }
    
    /**
     * Looks only at the top entry and does not prune first. A collected top gives false even when
     * the entry below it matches.
     */
    fun isTopOf(activityClass: KClass<*>): Boolean {
        var reference: WeakReference<Activity>? = activityStack.lastOrNull()
        if (reference == null) {
            return false
        }
        var activity: Activity? = reference.get()
        if (activity == null) {
            // Drop the stale reference on top
            activityStack.remove(reference)
            return false
        }
        return activity::class == activityClass
    }
    
    /**
     * Same walk as finish, but without calling Activity.finish.
     */
    fun remove(activity: Activity) {
        var iterator: MutableIterator<WeakReference<Activity>> = activityStack.iterator()
        while (iterator.hasNext()) {
            var stackActivity: Activity? = iterator.next().get()
            if (stackActivity == null) {
                iterator.remove()
            } else if (stackActivity == activity) {
                iterator.remove()
            }
        }
    }
    
    fun previousActivity(): Activity? {
        prune()
        // Second entry from the top: with three live entries this is index 1.
        var index: Int = activityStack.size - 2
        if (index >= 0) {
            return activityStack.get(index).get()
        }
        return null
    }

    /**
     * Lets callers give the type as a type argument instead of passing a KClass.
     */
    inline fun <reified T : Activity> isTopOf(): Boolean = isTopOf(T::class)
}
