package app.favicon

/** A category that is a lookup key of its own (a tag, a search text). */
interface StoreKey : Category
