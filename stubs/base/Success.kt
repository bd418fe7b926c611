/* Stand-in for kotlin.Result's boxed success as the compiled code names it (base.Success), which Java can't make itself. */
package base

class Success(@JvmField val value: Any?)
