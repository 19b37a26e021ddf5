// Stand-in for the card printer (a device): answers the app's exchanges over TCP. Test scope.
package devices;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listens on 127.0.0.1. Each exchange is a 16-byte header (ints little-endian: signature at 0,
 * command, subcommand, flags, reserved at 4..7, responseSize at 8, dataLength at 12), then
 * dataLength payload bytes. The reply is 32 bytes: signature, the echo of bytes 4..7, the error
 * code at 13..14 and content length 0.
 */
public class CardPrinterStandIn {
    static final int SIGNATURE = 826494298;
    private final ServerSocket server;
    private final List<byte[]> payloads = new CopyOnWriteArrayList<>();
    private volatile int errorCode;
    private volatile Socket client;

    /** Port 0 picks any free port. */
    public CardPrinterStandIn(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::acceptLoop, "card-printer-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    /** Every payload received so far, in order. */
    public List<byte[]> payloads() {
        return payloads;
    }

    /** The error code later replies carry; 0 for none. */
    public void answerError(int code) {
        errorCode = code;
    }

    public void close() throws IOException {
        server.close();
        Socket s = client;
        if(s != null) {
            s.close();
        }
    }

    private void acceptLoop() {
        while(!server.isClosed()) {
            try(Socket s = server.accept()) {
                client = s;
                serve(new DataInputStream(s.getInputStream()), s.getOutputStream());
            }
            catch(IOException e) {
                // The client went away or the server closed.
            }
        }
    }

    private void serve(DataInputStream in, OutputStream out) throws IOException {
        byte[] header = new byte[16];
        while(true) {
            try {
                in.readFully(header);
            }
            catch(EOFException e) {
                return;
            }
            byte[] payload = new byte[ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN).getInt(12)];
            in.readFully(payload);
            payloads.add(payload);
            ByteBuffer reply = ByteBuffer.allocate(32).order(ByteOrder.LITTLE_ENDIAN);
            reply.putInt(0, SIGNATURE);
            System.arraycopy(header, 4, reply.array(), 4, 4);
            reply.putShort(13, (short)errorCode);
            reply.putInt(28, 0);
            out.write(reply.array());
            out.flush();
        }
    }

    /** Runs it by hand: java stubs/host/devices/CardPrinterStandIn.java [port], default 9100. */
    public static void main(String[] args) throws Exception {
        CardPrinterStandIn standIn = new CardPrinterStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9100);
        System.out.println("Card printer stand-in listening on 127.0.0.1:" + standIn.getPort());
        for(int seen = 0; ; Thread.sleep(500)) {
            for(; seen < standIn.payloads().size(); seen++) {
                System.out.println("Received a payload of " + standIn.payloads().get(seen).length + " bytes");
            }
        }
    }
}
