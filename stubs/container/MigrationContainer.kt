/* Stand-in for Room's MigrationContainer: for each start version, its migrations by end version. */
package container

import java.util.TreeMap
import migration.Migration

class MigrationContainer {
    @JvmField
    val migrations = HashMap<Int, TreeMap<Int, Migration>>()

    fun add(migration: Migration) {
        migrations.getOrPut(migration.startVersion) { TreeMap() }[migration.endVersion] = migration
    }
}
