/*
 * Callback pair: one method receives a successful result, the other an error.
 */
package dallalio.movie_wiki.model;

public interface TaskExecutor {
    void executeOnSuccessTask(Object result);

    void executeOnErrorTask(Object error);
}
