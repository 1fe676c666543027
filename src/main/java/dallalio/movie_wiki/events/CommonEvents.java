/*
 * Holds event objects for editing or deleting daily tasks and removing a favorite movie, each
 * fixing its payload in public final fields at construction.
 */
package dallalio.movie_wiki.events;

import dallalio.movie_wiki.model.calendar.Task;

@SuppressWarnings("ALL")
public class CommonEvents {
    public static class TriggerEditDailyTask{
        /**
         * Only the task reference is fixed; the Task object itself can still change after the
         * event is built.
         */
        public final long time;
        public final Task task;

        public TriggerEditDailyTask(long time, Task task) {
            this.time = time;
            this.task = task;
        }
    }

    public static class TriggerDeleteAllDailyTasks{
        public TriggerDeleteAllDailyTasks() {}
    }

    public static class TriggerDeleteDailyTask{
        public final Task task;

        public TriggerDeleteDailyTask(Task task) {
            this.task = task;
        }
    }

    public static class RemovingFavoriteMovieInListEvent {
        public final long id;

        public RemovingFavoriteMovieInListEvent(long id) {
            this.id = id;
        }
    }
}
