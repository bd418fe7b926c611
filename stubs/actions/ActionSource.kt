/* Stand-ins for Glance's action source (its key) and trigger as StateLambda kind 3 names them. */
package actions

class ActionSource(@JvmField val key: String)

class ActionTrigger
