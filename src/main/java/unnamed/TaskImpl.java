/*
 * Completable task whose state, guarded by lock, is set once: setResult, setException or
 * trySetException marks it complete, and then the ListenerQueue is drained outside the lock.
 * Listeners can be added at any time; they are wrapped in ExecutorListener and queued. Adding one
 * to a task that is already complete drains at once, so late listeners still fire.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executor;

final class TaskImpl<TResult> extends Task<TResult> {
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final Object lock = new Object();
    private final ListenerQueue<TResult> listenerQueue = new ListenerQueue<>();

    private final void checkNotComplete() {
        // Preconditions.checkState throws IllegalStateException, so a second setResult or
        // setException fails instead of overwriting the first.
        Preconditions.checkState(!this.complete, "Task is already complete");
    }

    private final void notifyIfComplete() {
        synchronized(this.lock) {
            if (!this.complete) return;
        }
        // Drains only once the task is complete. Listeners added earlier wait until a setter
        // drains them.
        this.listenerQueue.drain(this);
    }

    @Override
    public final Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> onCompleteListener) {
        this.listenerQueue.addListener(new ExecutorListener<>(executor, onCompleteListener));
        this.notifyIfComplete();
        return this;
    }

    public final void setException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized(this.lock) {
            this.checkNotComplete();
            this.complete = true;
            this.exception = exception;
        }

        this.listenerQueue.drain(this);
    }

    public final void setResult(TResult result) {
        synchronized(this.lock) {
            this.checkNotComplete();
            this.complete = true;
            this.result = result;
        }
        this.listenerQueue.drain(this);
    }

    @Override
    public final boolean isSuccessful() {
        synchronized(this.lock) {
            // Completion through setResult counts as success even with a null result. A task that
            // is not yet complete is not successful.
            return this.complete && this.exception == null;
        }
    }

    @Override
    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public final boolean trySetException(Exception exception) {
        Preconditions.checkNotNull(exception, "Exception must not be null");
        synchronized (this.lock) {
            // Unlike setException, a second completion here returns false instead of throwing.
            if (this.complete) return false;
            this.complete = true;
            this.exception = exception;
        }
        this.listenerQueue.drain(this);
        return true;
    }
}
