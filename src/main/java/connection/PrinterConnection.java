package connection;

import java.io.IOException;

/**
 * A link to a printer. PrinterProtocol casts transport to a transport.NetworkTransport when
 * getType() is "ENET".
 */
public abstract class PrinterConnection {
    public Object transport;

    public abstract String getType();

    public abstract void open() throws IOException;

    public abstract void write(byte[] data, int length) throws IOException;

    /** Returns the number of bytes read, or 0 / -1 when none came. */
    public abstract int read(byte[] buffer, int length) throws IOException;

    /** Closing never throws, so it can run in a finally block. */
    public abstract void close();
}
