package unnamed;

/**
 * Listener that is called when a Task completes.
 *
 * @param <TResult> The type of the Task result.
 */
public interface OnCompleteListener<TResult> {

    /**
     * Called when the Task completes.
     *
     * @param task the completed Task.
     */
    public void onComplete(Task<TResult> task);
}
