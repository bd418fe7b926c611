/* Stand-in for Glance's RowScope and ColumnScope (v3.t_2 in the compiled code): what a row's or column's content is run with. */
package v3

interface t_2 {
    companion object Scope : t_2
}
