package comm;

import connection.PrinterConnection;

import transport.NetworkTransport;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** A printer reached over TCP. */
public class TcpPrinterConnection extends PrinterConnection {
    static final int CONNECT_TIMEOUT = 5000;
    static final int READ_TIMEOUT = 5000;
    // Once some bytes came, a pause this long ends the read.
    static final int PAUSE = 300;
    private final String host;
    private final int port;
    private Socket socket;

    public TcpPrinterConnection(String host, int port) {
        this.host = host;
        this.port = port;
        this.transport = new NetworkTransport();
    }

    @Override
    public String getType() {
        return "ENET";
    }

    @Override
    public void open() throws IOException {
        Socket s = new Socket();
        socket = s;
        s.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
        ((NetworkTransport)transport).input = s.getInputStream();
    }

    @Override
    public void write(byte[] data, int length) throws IOException {
        socket.getOutputStream().write(data, 0, length);
        socket.getOutputStream().flush();
    }

    /** Reads until length bytes came, the stream ended or paused; 0 if nothing came in time. */
    @Override
    public int read(byte[] buffer, int length) throws IOException {
        InputStream in = socket.getInputStream();
        int total = 0;
        socket.setSoTimeout(READ_TIMEOUT);
        try {
            while(total < length) {
                int n = in.read(buffer, total, length - total);
                if(n < 0) {
                    return total > 0 ? total : -1;
                }
                total += n;
                socket.setSoTimeout(PAUSE);
            }
        }
        catch(SocketTimeoutException e) {
            // No (more) bytes in time: return what came.
        }
        return total;
    }

    @Override
    public void close() {
        try {
            if(socket != null) {
                socket.close();
            }
        }
        catch(IOException e) {
            // Already closed.
        }
    }
}
