/*
 * Declares a paired open and close session call for implementers.
 */
package dallalio.movie_wiki.bpo;

public interface RetrofitContract {
    void openRetrofitSession();
    void closeRetrofitSession();
}
