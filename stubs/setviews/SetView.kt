/* Stand-in for androidx.collection's ScatterSet viewed as a Set (setviews.SetView): the set it shows (backing). */
package setviews

open class SetView(@JvmField val backing: collections.HashedSet)
