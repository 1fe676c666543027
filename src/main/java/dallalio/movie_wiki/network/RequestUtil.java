package dallalio.movie_wiki.network;

public class RequestUtil {
    public static final int HTTP_GET = 0;       // Request method GET
    public static final int HTTP_POST = 1;      // Request method POST
    public static final int HTTP_DELETE = 2;    // Request method DELETE
}
