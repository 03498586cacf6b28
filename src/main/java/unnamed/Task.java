/*
 * Abstract view of an asynchronous result. The base addOnCompleteListener throws, so subclasses
 * such as TaskImpl must override it.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }

    public abstract boolean isSuccessful();

    public abstract Exception getException();
}
