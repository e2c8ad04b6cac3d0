// Stand-in for Play services' ApiException: a failed call and its Status.
package gmsapi;

import com.google.android.gms.common.api.Status;

public class ApiCallException extends Exception {
    public final Status status;

    public ApiCallException(Status status) {
        super(status.b + ": " + status.message);
        this.status = status;
    }

    public int getStatusCode() {
        return status.b;
    }
}
