/*
 * Two response outcomes whose toString gives the raw text passed to each constant, or "" if that
 * text were null.
 */
package dallalio.movie_wiki.model.comm_data;

public enum ResponseType {

    SUCCESS("SUCCESS"),
    ERROR("ERROR");

    private String mValue = null;

    private ResponseType(String rawValue) {
        this.mValue = rawValue;
    }

    public String toString() {
        return this.mValue == null ? "" : this.mValue;
    }
}
