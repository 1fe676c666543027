package dallalio.movie_wiki.util.managers;

/**
 * Notification manager of the app (deprecated since 08.05.2018: nothing notifies through it)
 */
public class NotificationManager {
}
