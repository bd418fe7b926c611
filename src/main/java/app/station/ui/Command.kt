/*
 * Holds one command's syntax text, its hint, and whether it takes an argument.
 */
package app.station.ui

data class Command(@JvmField val syntax: String, @JvmField val hint: String, @JvmField val takesArg: Boolean)
