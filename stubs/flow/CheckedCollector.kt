/* Stand-in for kotlinx.coroutines' SafeCollector (flow.CheckedCollector): the context it collects in, checked against each emission's. */
package flow

class CheckedCollector(@JvmField val collectContext: context.ElementContext)
