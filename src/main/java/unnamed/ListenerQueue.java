/*
 * Holds pending completion listeners and drains them in arrival order. Each is removed before it
 * runs, so it fires once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<TResult> {
    private final Object lock = new Object();
    private Queue<CompletionListener<TResult>> listeners;
    private boolean executing;

    public final void drain(Task<TResult> task) {
        synchronized (lock) {
            // The executing flag lets only one caller drain at a time. A concurrent drain returns
            // at once, and the active loop still picks up listeners added meanwhile.
            if (listeners == null || executing) return;
            executing = true;
        }
        while (true) {
            CompletionListener<TResult> listener;
            synchronized (this.lock) {
                listener = listeners.poll();
                if (listener == null) {
                    executing = false;
                    break;
                }
            }
            // Called outside the lock, so a listener can add further listeners without blocking.
            listener.onComplete(task);
        }
    }

    public final void addListener(CompletionListener<TResult> completionListener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(completionListener);
        }
    }
}
