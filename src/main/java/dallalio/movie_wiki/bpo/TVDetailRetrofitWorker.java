/*
 * Declares an empty public class with no fields or methods.
 */
package dallalio.movie_wiki.bpo;

public class TVDetailRetrofitWorker {

}
