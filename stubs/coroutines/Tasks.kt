/*
 * Stand-ins for kotlinx.coroutines' Job pieces under the names the compiled code gives them
 * (coroutines.Task, its context key TaskKeys.KEY, a child's link to its parent ParentLink, read
 * through TaskSupport.PARENT_HANDLE).
 */
package coroutines

import context.ContextElement
import context.ContextKey
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

object TaskKeys {
    @JvmField
    val KEY = object : ContextKey {}
}

open class Task : ContextElement {
    override val key: ContextKey get() = TaskKeys.KEY

    @Volatile
    @JvmField
    var parentHandle: ParentLink? = null
}

class ParentLink(private val parent: Task) {
    fun getParent() = parent
}

object TaskSupport {
    @JvmField
    val PARENT_HANDLE: AtomicReferenceFieldUpdater<Task, ParentLink> =
        AtomicReferenceFieldUpdater.newUpdater(Task::class.java, ParentLink::class.java, "parentHandle")
}

