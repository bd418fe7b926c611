package app.favicon;

import androidx.glance.appwidget.protobuf.a_2;
import java.util.Locale;

public interface Category {
    /**
     * Labels: "top voted", "trending", the query in quotes, "#" plus the tag, or the country name
     * lowercased with Locale.ROOT.
     */
    default String getLabel() {
        if (equals(TopVoted.INSTANCE)) {
            return "top voted";
        }
        if (equals(Trending.INSTANCE)) {
            return "trending";
        }
        if (this instanceof Search) {
            return a_2.k("\"", ((Search) this).getText(), "\"");
        }
        if (this instanceof Tag) {
            return a_2.j("#", ((Tag) this).getTag());
        }
        if (this instanceof Country) {
            return ((Country) this).countryName.toLowerCase(Locale.ROOT);
        }
        // Reached only for a category type not handled above.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
