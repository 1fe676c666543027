/*
 * Declares how Subscribers are registered, removed and sent an event's arguments.
 */
package dallalio.movie_wiki.util.patterns;

public interface Publisher {
    void registerSubscriber(Subscriber subscriber);

    void removeSubscriber(Subscriber subscriber);

    void notifyEvent(Object... params);
}
