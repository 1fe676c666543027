/*
 * Layout constants, each carrying an integer code from 0 to 3 that toInteger and fromInteger
 * convert between.
 */
package dallalio.movie_wiki.model;

public enum LayoutType {
    SMALL_VERTICAL(0),
    LARGE_VERTICAL(1),
    SMALL_HORIZONTAL(2),
    LARGE_HORIZONTAL(3);

    private int mValue;

    LayoutType(int value) {
        mValue = value;
    }

    /**
     * Any code outside 0 to 3, such as 4, returns null.
     */
    public static LayoutType fromInteger(int x) {
        for (LayoutType orientationType : LayoutType.values()) {
            if (x == orientationType.toInteger()) {
                return orientationType;
            }
        }

        return null;
    }

    public int toInteger() {
        return mValue;
    }
}
