/* Stand-ins for DispatchingTask kind 19's owner (w6.e_2: its queued work, run on the executor f() gives) and the task running that work (w6.b_2); unclear in the compiled code. */
package w6

import java.util.concurrent.Executor

class e_2(private val executor: Executor) {
    @JvmField val work = ArrayList<Runnable>()

    class Dispatch(private val executor: Executor) {
        fun a(task: Runnable) = executor.execute(task)
    }

    fun f() = Dispatch(executor)
}

class b_2(private val owner: e_2, private val kind: Int) : Runnable {
    override fun run() = synchronized(owner.work) { owner.work.toList().also { owner.work.clear() } }.forEach { it.run() }
}
