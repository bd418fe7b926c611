/* Stand-in for Kotlin's KFunction (e8.e_2): a function reference. */
package e8

interface e_2
