// Stand-in for Play services' TaskCompletionSource: only what this app's code uses.
package completion;

public class TaskCompletionSource {
    public final Task task = new Task();

    public void setException(Exception e) {
        task.exception = e;
    }

    /** The task's outcome: a result or an exception. */
    public static final class Task {
        private Object result;
        private Exception exception;

        public void setResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public Exception getException() {
            return exception;
        }
    }
}
