/*
 * An immutable country category holding a code and a display name. equals and hashCode use both
 * fields, so one code with two different names gives two unequal values.
 */
package app.favicon;

public final class Country implements Category {
    public final String code;
    public final String countryName;

    public Country(String code, String countryName) {
        this.code = code;
        this.countryName = countryName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Country)) return false;
        Country that = (Country) other;
        // Neither field may be null, because equals and hashCode call methods on them directly.
        if (!this.code.equals(that.code)) return false;
        if (!this.countryName.equals(that.countryName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.code.hashCode();
        hash *= 31;
        return hash + this.countryName.hashCode();
    }

    @Override
    public final String toString() {
        return "Country(code=" + this.code + ", countryName=" + this.countryName + ")";
    }
}
