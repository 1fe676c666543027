package dallalio.movie_wiki.util;

public class MathHelper {
    // TMDb pages hold 20 items
    private static final int PAGE_SIZE = 20;

    /**
     * The rank of a list position within its TMDb page, from 1
     */
    public static int getRemainderFromFixedSource(int position) {
        return position % PAGE_SIZE + 1;
    }
}
