/* Stand-in for the library default StateDefaults holds (app.state2.DefaultState); nothing reads it. */
package app.state2

class DefaultState
