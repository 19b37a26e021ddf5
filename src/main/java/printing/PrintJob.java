package printing;

import android.util.Log;

import connection.PrinterConnection;

/**
 * One print session: the printer connection, once opened, and the listener told of a failure.
 */
public final class PrintJob {
    public PrinterConnection connection;
    public Object listener;

    public final void close() {
        if (this.connection != null) {
            try {
                this.connection.close();
            } catch (Exception e) {
                Log.e("ContentValues", "Error exception:" + e.getMessage());
            }
            this.connection = null;
        }
    }
}
