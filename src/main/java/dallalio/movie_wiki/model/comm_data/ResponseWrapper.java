/*
 * Pairs an untyped payload with a ResponseType, both fixed at construction. A caller casts the
 * payload according to that type.
 */
package dallalio.movie_wiki.model.comm_data;

public class ResponseWrapper {

    private Object mPayload;
    private ResponseType mResponseType;

    public ResponseWrapper(Object payload, ResponseType responseType) {
        mPayload = payload;
        mResponseType = responseType;
    }

    public Object getPayload() {
        return mPayload;
    }

    public ResponseType getResponseType() {
        return mResponseType;
    }
}
