// Stand-in for Play services' ApiException: only what this app's code uses.
package errors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    private final Status status;

    public StatusException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
