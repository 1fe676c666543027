/*
 * Declares the callback that takes an event's arguments, shaped like Publisher.notifyEvent.
 */
package dallalio.movie_wiki.util.patterns;

public interface Subscriber {
    void onEventListener(Object... params);
}
