package printer;

import static org.junit.Assert.*;

import comm.TcpPrinterConnection;
import connection.PrinterConnection;
import devices.CardPrinterStandIn;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;
import org.junit.Test;
import printer.errors.ErrorCodeTable;
import status.StatusHolder;

public class PrinterProtocolTest {
    static final int SIG = 826494298;

    // Records writes; read hands out the scripted reply, then -1.
    static class FakeConnection extends PrinterConnection {
        final ArrayList<byte[]> writes = new ArrayList<>();
        byte[] reply = new byte[0];
        int pos;
        public String getType() { return "FAKE"; }
        public void open() {}
        public void write(byte[] data, int length) { writes.add(Arrays.copyOf(data, length)); }
        public int read(byte[] buffer, int length) {
            int n = Math.min(length, reply.length - pos);
            if(n <= 0) return -1;
            System.arraycopy(reply, pos, buffer, 0, n);
            pos += n;
            return n;
        }
        public void close() {}
    }

    FakeConnection fake;
    byte[] buffer = new byte[16];

    // Command 0xA8, subcommand 2, no flags: the echo is 680. Returns the status.
    int exchange(byte[] reply, int chunkSize, byte[] payload, int responseSize) {
        fake = new FakeConnection();
        fake.reply = reply;
        PrinterProtocol p = new PrinterProtocol();
        p.connection = fake;
        p.chunkSize = chunkSize;
        StatusHolder status = new StatusHolder();
        p.exchange((byte)-88, (byte)2, (byte)0, responseSize, payload, payload.length, buffer, new StatusHolder(), status);
        return status.value;
    }

    static byte[] reply(int signature, int echo, byte... content) {
        ByteBuffer b = ByteBuffer.allocate(32 + content.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0, signature).putInt(4, echo).putInt(28, content.length).position(32);
        return b.put(content).array();
    }

    @Test
    public void payloadGoesAfterTheHeaderInChunkSizePieces() {
        byte[] payload = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        assertEquals(0, exchange(reply(SIG, 680), 4, payload, 16));
        assertEquals(4, fake.writes.size());
        ByteBuffer header = ByteBuffer.wrap(fake.writes.get(0)).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(SIG, header.getInt(0));
        assertEquals(10, header.getInt(12));
        assertArrayEquals(new byte[]{1, 2, 3, 4}, fake.writes.get(1));
        assertArrayEquals(new byte[]{5, 6, 7, 8}, fake.writes.get(2));
        assertArrayEquals(new byte[]{9, 10}, fake.writes.get(3));
    }

    @Test
    public void textReplyIsParsed() {
        PrinterProtocol p = new PrinterProtocol();
        p.connection = fake = new FakeConnection();
        fake.reply = "OK\r\nZMCCMD: 168\r\nZMCSUBCMD: 2\r\nZMCERRORCODE: 258\r\nContent-Length: 5\r\n".getBytes();
        PrinterResponse r = new PrinterResponse();
        assertTrue(p.readResponse(r, new StatusHolder(), true));
        assertEquals(SIG, r.signature);
        assertEquals(680, r.headerChecksum);
        assertEquals(1, r.errorCodeHigh);
        assertEquals(2, r.errorCodeLow);
        assertEquals(5, r.contentLength);
        p.connection = fake = new FakeConnection();
        fake.reply = "ZMCCMD: 168\r\n".getBytes();
        assertFalse(p.readResponse(new PrinterResponse(), new StatusHolder(), true));
    }

    @Test
    public void badRepliesGiveTheirCodes() {
        assertEquals(65005, exchange(reply(1234, 680), 4, new byte[0], 16));
        assertEquals(65006, exchange(reply(SIG, 681), 4, new byte[0], 16));
        assertEquals(65004, exchange(new byte[0], 4, new byte[0], 16));
    }

    @Test
    public void contentLongerThanResponseSizeGives65012() {
        assertEquals(0, exchange(reply(SIG, 680, (byte)7, (byte)8, (byte)9), 4, new byte[0], 3));
        assertEquals(9, buffer[2]);
        assertEquals(65012, exchange(reply(SIG, 680, new byte[4]), 4, new byte[0], 3));
    }

    @Test
    public void cardPrinterSendsTheImageAndReportsErrorsOverTcp() throws Exception {
        CardPrinterStandIn standIn = new CardPrinterStandIn(0);
        TcpPrinterConnection connection = new TcpPrinterConnection("127.0.0.1", standIn.getPort());
        try {
            connection.open();
            CardPrinter printer = CardPrinterFactory.getInstance(connection);
            byte[] image = new byte[150000];
            new Random(1).nextBytes(image);
            printer.print(image);
            assertEquals(1, standIn.payloads().size());
            assertArrayEquals(image, standIn.payloads().get(0));
            standIn.answerError(7008);
            try {
                printer.print(new byte[]{1});
                fail();
            }
            catch(Exception e) {
                assertEquals(ErrorCodeTable.getErrorMessages().get(7008), e.getMessage());
            }
        }
        finally {
            connection.close();
            standIn.close();
        }
    }
}
