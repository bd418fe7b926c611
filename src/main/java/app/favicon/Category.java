/*
 * Builds a category's display label by testing its concrete type in turn: fixed words for the
 * top-voted and trending instances, quoted search text, a '#'-prefixed tag, or the country name
 * lowercased in the root locale.
 */
package app.favicon;

import java.util.Locale;

public interface Category {
    default String getLabel() {
        if (equals(TopVoted.INSTANCE)) {
            return "top voted";
        }
        if (equals(Trending.INSTANCE)) {
            return "trending";
        }
        if (this instanceof Search) {
            return "\"" + ((Search) this).getText() + "\"";
        }
        if (this instanceof Tag) {
            return "#" + ((Tag) this).getTag();
        }
        if (this instanceof Country) {
            return ((Country) this).countryName.toLowerCase(Locale.ROOT);
        }
        // Reached only for a category type not handled above.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
