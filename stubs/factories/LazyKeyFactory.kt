/* Stand-in for an R8-merged draw lambda of Compose foundation picked by kind (factories.LazyKeyFactory); it keeps its kind. */
package factories

class LazyKeyFactory(@JvmField val kind: Int)
