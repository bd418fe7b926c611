/* Stand-in for Compose ui's drag-and-drop event (events.DragDropEvent), wrapping the Android one. */
package events

class DragDropEvent(@JvmField val event: android.view.DragEvent?)
