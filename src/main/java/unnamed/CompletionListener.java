/*
 * Internal callback that ListenerQueue invokes once a Task has finished.
 */
package unnamed;

interface CompletionListener<TResult> {

    public abstract void onComplete(Task<TResult> task);
}
