/* Stand-in for Room's DatabaseConfiguration: its migrations and destructive-migration settings. */
package room

import container.MigrationContainer

class DatabaseConfiguration(
    @JvmField val migrationContainer: MigrationContainer,
    @JvmField val requireMigration: Boolean,
    @JvmField val allowDestructiveMigrationOnDowngrade: Boolean,
)
