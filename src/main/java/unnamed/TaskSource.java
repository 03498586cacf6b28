/*
 * Producer side of a task: it owns one TaskImpl, hands out its Task view and completes it through
 * the setters. The setters throw on a second completion, except trySetException.
 */
package unnamed;

public class TaskSource<TResult> {
    private final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return this.task;
    }

    public void setException(Exception exception) {
        this.task.setException(exception);
    }

    public void setResult(TResult taskResult) {
        this.task.setResult(taskResult);
    }

    public boolean trySetException(Exception exception) {
        return this.task.trySetException(exception);
    }
}
