package app.station.ui

/**
 * One command entry: its syntax, its hint text, and whether it takes an argument.
 */
data class Command(val syntax: String, val hint: String, val takesArg: Boolean)
