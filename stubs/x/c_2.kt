/* Stand-in for Compose foundation's LazyItemScope under the minified name x.c_2: what a lazy list's item content runs with. */
package x

/**
 * Empty here, unlike LazyItemScope, which declares fillParentMaxSize and its other item modifiers.
 */
interface c_2
