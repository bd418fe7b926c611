/* Stand-in for Compose runtime's @Composable. No compiler plugin runs: composable functions are plain functions that compose on the current composer. */
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable
