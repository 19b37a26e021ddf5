package transport;

import java.io.IOException;
import java.io.InputStream;

/** The network side of a connection; input is set when the connection opens. */
public class NetworkTransport {
    public InputStream input;

    /** Drops bytes an earlier exchange left unread, so the next reply starts clean. */
    public void prepare() {
        try {
            if(input != null) {
                input.skip(input.available());
            }
        }
        catch(IOException e) {
            // Nothing to drop; the exchange itself reports a broken link.
        }
    }
}
