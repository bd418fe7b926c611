/* Stand-in for Compose foundation's LazyLayoutIntervalContent (lazy.LazyIntervalContent): its interval list. */
package lazy

class LazyIntervalContent(@JvmField val intervals: app.database.MultiTypeHolder)
