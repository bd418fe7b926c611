/* Stand-in for Room's RoomOpenHelper.Delegate (dbhelper.OpenHelperDelegate): the schema's version and its steps. */
package dbhelper

import db.WritableDatabase
import model.ValidationResult

abstract class OpenHelperDelegate(@JvmField val version: Int) {
    abstract fun onPreMigrate(database: WritableDatabase)

    abstract fun onValidateSchema(database: WritableDatabase): ValidationResult

    abstract fun dropAllTables(database: WritableDatabase)

    abstract fun createAllTables(database: WritableDatabase)
}
