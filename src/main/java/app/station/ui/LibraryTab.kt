package app.station.ui

/** The station library's filters: the starred stations, everything, cliamp's own stations, the directory. */
enum class LibraryTab(val label: String) {
    Favs("favs"),
    All("all"),
    Cliamp("cliamp"),
    Directory("directory"),
}
