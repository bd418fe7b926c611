/*
 * Fixed station categories as singletons; TopVoted and Trending keep Category's own getLabel.
 */
package app.favicon

/** The directory's opening list: its most clicked stations. */
data object DefaultCategory : Category {
    override fun getLabel() = "popular"
}

data object TopVoted : Category

data object Trending : Category

data object Favorites : Category {
    override fun getLabel() = "favorites"
}

data object Recents : Category {
    override fun getLabel() = "recents"
}
