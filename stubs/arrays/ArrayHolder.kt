/* Stand-in for a library holder of an array (arrays.ArrayHolder). */
package arrays

class ArrayHolder(@JvmField val elements: Any?)
