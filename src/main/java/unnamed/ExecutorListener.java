/*
 * Adapts a caller's OnCompleteListener to the internal CompletionListener, so the callback runs on
 * a given Executor instead of on the completing thread.
 */
package unnamed;

import java.util.concurrent.Executor;

final class ExecutorListener<TResult> implements CompletionListener<TResult> {
    final Object lock = new Object();
    private final Executor executor;
    OnCompleteListener<TResult> listener;

    public ExecutorListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.executor = executor;
        this.listener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.listener == null) return;
        }
        // Posting happens outside the lock, and DispatchRunnable checks the listener again when it
        // runs.
        this.executor.execute(new DispatchRunnable<>(this, task));
    }
}
