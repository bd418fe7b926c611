/* Stand-in for Kotlin's lazy (l7.m_2 in the compiled code): the value is built on first read. */
package l7

class m_2(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
