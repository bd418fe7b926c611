/* Stand-in for Glance's ActionParameters.Key (p3.c_2 in the compiled code). */
package p3

data class c_2(val name: String)
