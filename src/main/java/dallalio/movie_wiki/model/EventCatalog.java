/*
 * Enumerates event constants, each wrapping an identical string value that fromString matches
 * case-insensitively and toString returns.
 */
package dallalio.movie_wiki.model;

public enum EventCatalog {

    t0000("t0000"),
    t0001("t0001"),
    t0002("t0002"),
    t0003("t0003"),
    t0004("t0004"),
    t0005("t0005"),
    t0006("t0006"),
    t0007("t0007"),
    t0008("t0008"),
    t0009("t0009"),
    t0010("t0010"),
    t0011("t0011"),
    t0012("t0012"),
    t0013("t0013"),
    t0014("t0014"),
    t0015("t0015"),
    t0016("t0016"),
    t0017("t0017"),
    t0018("t0018"),
    t0019("t0019"),
    t0020("t0020"),
    t0021("t0021");

    private String mValue;

    EventCatalog(String status) {
        this.mValue = status;
    }

    /**
     * Scans every constant in turn; a null or unmatched value returns null, so callers must check
     * the result, e.g. "T0003" yields t0003.
     */
    public static EventCatalog fromString(String value) {
        if (value != null) {
            for (EventCatalog s : EventCatalog.values()) {
                if (value.equalsIgnoreCase(s.mValue)) {
                    return s;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Every constant passes a non-null literal, so the empty fallback only guards the field.
        return mValue == null ? "" : mValue;
    }
}
