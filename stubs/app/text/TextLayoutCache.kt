/* Stand-in for Compose foundation's text layout cache of a substitution (app.text.TextLayoutCache): the layout kept, if any. */
package app.text

class TextLayoutCache(@JvmField var layout: Any? = null)
