package dallalio.movie_wiki.network.post_office;

import java.util.HashSet;
import java.util.Set;

import dallalio.movie_wiki.model.EventCatalog;
import dallalio.movie_wiki.model.TaskExecutor;
import dallalio.movie_wiki.model.comm_data.ResponseWrapper;

/**
 * Notification center provide a list of targets
 * that user has registered by {TaskExecutor}
 * It allow to notify when response event has done
 * on server
 */
public class NotificationCenter {
    public static final String TAG = NotificationCenter.class.getCanonicalName();

    private static Set<TaskExecutor> mSubEvent0000 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0001 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0002 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0003 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0004 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0005 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0006 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0007 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0008 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0009 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0010 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0011 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0012 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0013 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0014 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0015 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0016 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0017 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0018 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0019 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0020 = new HashSet<TaskExecutor>();
    private static Set<TaskExecutor> mSubEvent0021 = new HashSet<TaskExecutor>();

    /**
     * Emit an event to all task executors
     *
     * @param event event code
     * @param response response wrapper
     */
    public static void notify(EventCatalog event, ResponseWrapper response) {
        Set<TaskExecutor> subEvent;

        subEvent = getSubscriberList(event);

        if (subEvent == null) {
            throw new NullPointerException("NullPointerExceptionFound");
        } else {
            for(TaskExecutor tasker : subEvent) {
                switch (response.getResponseType()) {
                    case SUCCESS:
                        tasker.executeOnSuccessTask(response.getPayload());
                        break;
                    case ERROR:
                        tasker.executeOnErrorTask(response.getPayload());
                        break;
                }
            }
        }
    }

    /**
     * Get subscriber lists from event
     *
     * @param event event code
     * @return a list of subscriber
     */
    private static Set<TaskExecutor> getSubscriberList(EventCatalog event) {
        Set<TaskExecutor> subscriberList;
        switch (event) {
            case t0000: subscriberList = mSubEvent0000; break;
            case t0001: subscriberList = mSubEvent0001; break;
            case t0002: subscriberList = mSubEvent0002; break;
            case t0003: subscriberList = mSubEvent0003; break;
            case t0004: subscriberList = mSubEvent0004; break;
            case t0005: subscriberList = mSubEvent0005; break;
            case t0006: subscriberList = mSubEvent0006; break;
            case t0007: subscriberList = mSubEvent0007; break;
            case t0008: subscriberList = mSubEvent0008; break;
            case t0009: subscriberList = mSubEvent0009; break;
            case t0010: subscriberList = mSubEvent0010; break;
            case t0011: subscriberList = mSubEvent0011; break;
            case t0012: subscriberList = mSubEvent0012; break;
            case t0013: subscriberList = mSubEvent0013; break;
            case t0014: subscriberList = mSubEvent0014; break;
            case t0015: subscriberList = mSubEvent0015; break;
            case t0016: subscriberList = mSubEvent0016; break;
            case t0017: subscriberList = mSubEvent0017; break;
            case t0018: subscriberList = mSubEvent0018; break;
            case t0019: subscriberList = mSubEvent0019; break;
            case t0020: subscriberList = mSubEvent0020; break;
            case t0021: subscriberList = mSubEvent0021; break;
            default: subscriberList = null;
        }
        return subscriberList;
    }

    /**
     * A class to register or un-register
     * a task executor to listen for an event
     */
    public static class RegistrationCenter {

        /**
         * register a task exec for a event
         * it allows a task executor to listen to an event
         *
         * @param event event code
         * @param subscriber task exec
         */
        public static void registrationForEvent(EventCatalog event, TaskExecutor subscriber) {
            Set<TaskExecutor> subEvent;

            subEvent = getSubscriberList(event);

            if (subEvent == null) {
                throw new NullPointerException("NullPointerExceptionFound");
            } else {
                subEvent.add(subscriber);
            }
        }

        /**
         * un-register a task exec for a event
         * it stops a task executor from listening to an event
         *
         * @param event event code
         * @param subscriber task exec
         */
        public static void unregistrationForEvent(EventCatalog event, TaskExecutor subscriber) {
            Set<TaskExecutor> subEvent;

            subEvent = getSubscriberList(event);

            if (subEvent == null) {
                throw new NullPointerException("NullPointerExceptionFound");
            } else {
                subEvent.remove(subscriber);
            }
        }
    }
}
