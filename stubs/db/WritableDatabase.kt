/* Stand-in for SupportSQLite's writable database (db.WritableDatabase.execSql). */
package db

fun interface WritableDatabase {
    fun execSql(sql: String)
}
