/*
 * Picks one of three avatar backdrop drawables at random, each with equal odds, using a Random
 * shared by all calls.
 */
package dallalio.movie_wiki.util;

import java.util.Random;

import dallalio.movie_wiki.R;

public class AvatarGenerator {
    private static final int[] BACKDROPS = {R.drawable.avatar_backdrop_1, R.drawable.avatar_backdrop_2,
            R.drawable.avatar_backdrop_3};
    private static final Random RANDOM = new Random();

    public static int getRandomImageBackDropDrawable() {
        return BACKDROPS[RANDOM.nextInt(BACKDROPS.length)];
    }
}
