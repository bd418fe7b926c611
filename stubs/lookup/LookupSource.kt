/* Stand-in for media3's SpannedData source (lookup.LookupSource): what the spanned values are read for. */
package lookup

interface LookupSource
