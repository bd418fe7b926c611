/* Stand-in for Room's Migration (migration.Migration): from one version to another. */
package migration

import db.WritableDatabase

abstract class Migration(@JvmField val startVersion: Int, @JvmField val endVersion: Int) {
    abstract fun migrate(database: WritableDatabase)
}
