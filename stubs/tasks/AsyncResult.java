// Stand-in for Play services' Task: a result or an exception, once complete.
package tasks;

public final class AsyncResult {
    private boolean complete;
    private Object result;
    private Exception exception;

    public final synchronized void setResult(Object value) {
        // Completing again overwrites the value; a Play services task completes only once.
        result = value;
        complete = true;
    }

    public final synchronized void setException(Exception error) {
        exception = error;
        complete = true;
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }
}
