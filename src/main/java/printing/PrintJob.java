package printing;

import connection.PrinterConnection;

/**
 * One print session: the printer connection, once opened, and the listener told of a failure.
 */
public final class PrintJob {
    public PrinterConnection connection;
    public Object listener;

    public final void close() {
        // PrinterConnection.close never throws.
        if (this.connection != null) {
            this.connection.close();
            this.connection = null;
        }
    }
}
