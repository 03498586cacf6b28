/*
 * Runs on the executor chosen by ExecutorListener and delivers the finished task to its
 * OnCompleteListener.
 */
package unnamed;

final class DispatchRunnable<TResult> implements Runnable {
    private ExecutorListener<TResult> dispatcher;
    private Task<TResult> task;

    DispatchRunnable(ExecutorListener<TResult> executorListener, Task<TResult> task) {
        this.dispatcher = executorListener;
        this.task = task;
    }

    @Override
    public final void run() {
        // The listener is read again under the shared lock when this runs, and is skipped if it is
        // null.
        synchronized (dispatcher.lock) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onComplete(task);
            }
            return;
        }
    }
}
