package printer;

import connection.PrinterConnection;

import support.EndianConverter;

import printer.errors.ErrorCodeTable;

import status.StatusHolder;

import transport.NetworkTransport;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One exchange sends a 16-byte header, then the payload in chunkSize pieces, then reads a reply
 * header and its content bytes.
 */
public final class PrinterProtocol {
    public static final int DEFAULT_CHUNK_SIZE = 0x10000;
    public PrinterConnection connection;
    public int chunkSize;

    static {
        new ErrorCodeTable();
    }

    /**
     * Does nothing if status already holds an error, so chained calls keep the first error. With a
     * payload, chunkSize must be positive or the loop never ends.
     */
    public final void exchange(byte command, byte subcommand, byte flags, int responseSize, byte[] payload, int payloadLength, byte[] responseBuffer, StatusHolder result, StatusHolder status) {
        PrinterConnection connection = this.connection;
        // Network connections are prepared before every exchange.
        if(connection.getType().contentEquals("ENET")) {
            ((NetworkTransport)connection.transport).prepare();
        }
        if(status.value == 0) {
            RequestHeader header = new RequestHeader();
            PrinterResponse response = new PrinterResponse();
            boolean received = false;
            status.value = 0;
            try {
                // serializeHeader writes ints big-endian, so every multi-byte field is passed
                // through EndianConverter first.
                header.signature = EndianConverter.convert(826494298);
                header.command = command;
                header.subcommand = subcommand;
                header.flags = flags;
                header.reserved = 0;
                header.responseSize = EndianConverter.convert(responseSize);
                header.dataLength = EndianConverter.convert(payloadLength);
                // Command 0xA1 sent without flag 1 gets no reply
                boolean expectsResponse = true;
                // -95 is the signed byte for 0xA1.
                if(header.command == -95 && header.flags != 1) {
                    expectsResponse = false;
                }
                connection.write(PrinterProtocol.serializeHeader(header), 16);
                if(payloadLength > 0) {
                    int chunkLength = this.chunkSize;
                    ByteBuffer chunk = ByteBuffer.allocate(chunkLength);
                    int chunkIndex;
                    int length;
                    // For example, chunkSize 0x10000 and 150000 payload bytes are sent as 65536,
                    // 65536 and 18928.
                    for(chunkIndex = 0; payloadLength > 0; payloadLength -= length) {
                        chunk.clear();
                        int nextIndex = chunkIndex + 1;
                        // The offset comes from the chunk index, because payloadLength shrinks and
                        // can't give the position.
                        int offset = chunkLength * chunkIndex;
                        if(payloadLength >= chunkLength) {
                            length = chunkLength;
                            chunk.put(payload, offset, chunkLength);
                        }
                        else {
                            chunk.put(payload, offset, payloadLength);
                            length = payloadLength;
                        }
                        chunkIndex = nextIndex;
                        connection.write(chunk.array(), length);
                    }
                }
                if(expectsResponse) {
                    received = this.readResponse(response, status, false);
                }
                // An error already recorded by the read wins over the missing-reply code 65004.
                if(status.value == 0) {
                    if(expectsResponse && received) {
                        PrinterProtocol.validateResponse(header, response, result, status);
                    }
                    else if(expectsResponse) {
                        status.setError(65004);
                    }
                }
            }
            catch(Exception e) {
                // Keeps an earlier, more specific error. Otherwise 65535 marks an unexpected
                // failure.
                if(status.value == 0) {
                    e.getLocalizedMessage();
                    status.value = 65535;
                }
            }
            int replyLength = result.value;
            // Content is read only if it fits the caller's responseSize. A longer reply sets 65012
            // and is left unread.
            if(replyLength > 0) {
                if(replyLength <= responseSize) {
                    this.receiveBytes(responseBuffer, replyLength, status, false);
                }
                else if(status.value == 0) {
                    status.setError(65012);
                }
            }
        }
    }

    /**
     * A binary reply is always 32 bytes. A text reply is up to 0x400 bytes and counts only if it
     * contains "ok".
     */
    public final boolean readResponse(PrinterResponse response, StatusHolder status, boolean textMode) {
        byte[] binary = new byte[32];
        byte[] text = new byte[0x400];
        boolean received;
        if(!textMode) {
            received = this.receiveBytes(binary, 32, status, false);
        }
        else {
            received = this.receiveBytes(text, 0x400, status, textMode);
        }
        if(received) {
            if(textMode) {
                // Lowercased so "ok" and the field prefixes match in any case.
                String reply = new String(text).toLowerCase();
                int okIndex = reply.indexOf("ok");
                PrinterProtocol.parseResponseText(reply, response);
                // Text replies carry no signature, so the expected value is filled in to pass
                // validateResponse.
                response.signature = 826494298;
                if(okIndex == -1) {
                    received = false;
                }
            }
            else {
                // Binary layout, little-endian: signature at 0, header echo at 4, error code at
                // 13–14, host token at 16, printer error at 22–23, content length at 28.
                byte[] field = new byte[4];
                System.arraycopy(binary, 0, field, 0, 4);
                response.signature = ByteBuffer.wrap(field).order(ByteOrder.LITTLE_ENDIAN).getInt();
                System.arraycopy(binary, 4, field, 0, 4);
                response.headerChecksum = ByteBuffer.wrap(field).order(ByteOrder.LITTLE_ENDIAN).getInt();
                System.arraycopy(binary, 8, field, 0, 4);
                ByteBuffer.wrap(field).order(ByteOrder.LITTLE_ENDIAN).getInt();
                response.errorCodeLow = binary[13];
                response.errorCodeHigh = binary[14];
                System.arraycopy(binary, 16, field, 0, 4);
                response.hostToken = ByteBuffer.wrap(field).order(ByteOrder.LITTLE_ENDIAN).getInt();
                response.printerErrorLow = binary[22];
                response.printerErrorHigh = binary[23];
                System.arraycopy(binary, 24, field, 0, 4);
                ByteBuffer.wrap(field).order(ByteOrder.LITTLE_ENDIAN).getInt();
                System.arraycopy(binary, 28, field, 0, 4);
                response.contentLength = ByteBuffer.wrap(field).order(ByteOrder.LITTLE_ENDIAN).getInt();
            }
        }
        else {
            // After a failed read contentLength is 0, so no content is expected.
            response.contentLength = 0;
        }
        return received;
    }

    public final void sendCommand(int subcommand, byte[] responseBuffer, StatusHolder result, StatusHolder status) {
        status.value = 0;
        // -88 is the signed byte for 0xA8. Sends no payload and no flags, and accepts up to 0x1000
        // reply bytes.
        this.exchange(((byte)-88), ((byte)subcommand), ((byte)0), 0x1000, null, 0, responseBuffer, result, status);
    }

    /**
     * Each field is a "name: value\r\n" line. A missing name gives 0. A non-numeric value, or a
     * line with no "\r\n", throws.
     */
    public static void parseResponseText(String s, PrinterResponse response) {
        int value;
        String[] prefixes = {"zmccmd: ", "zmcsubcmd: ", "zmcflagbits: ", "zmcerrorcode: ", "zmcprintererror: ", "zmchosttoken: ", "content-length: "};
        short command = 0;
        for(int i = 0; i < 7; ++i) {
            int start = s.indexOf(prefixes[i]);
            if(start == -1) {
                value = 0;
            }
            else {
                int end = s.indexOf("\r\n", start);
                value = Integer.parseInt(s.substring(prefixes[i].length() + start, end));
            }
            switch(i) {
                case 0: {
                    command = (byte)value;
                    break;
                }
                case 1: {
                    // Packs command, then subcommand, as a little-endian short matching
                    // validateResponse's echo when flags and reserved are 0. For example, -88 and
                    // 2 give 0x02A8 = 680.
                    response.headerChecksum = ByteBuffer.wrap(new byte[]{(byte)command, (byte)value}).order(ByteOrder.LITTLE_ENDIAN).getShort();
                    break;
                }
                case 2: {
                    // flag bits are not stored
                    break;
                }
                case 3: {
                    // Splits the value into bytes; for example, 258 gives high 1 and low 2.
                    response.errorCodeHigh = (byte)((value & 0xFF00) >> 8);
                    response.errorCodeLow = (byte)(value & 0xFF);
                    break;
                }
                case 4: {
                    response.printerErrorHigh = (byte)((value & 0xFF00) >> 8);
                    response.printerErrorLow = (byte)(value & 0xFF);
                    break;
                }
                case 5: {
                    response.hostToken = value;
                    break;
                }
                case 6: {
                    response.contentLength = value;
                    break;
                }
            }
        }
    }

    /**
     * ByteBuffer's default big-endian order is used for the int fields.
     */
    public static byte[] serializeHeader(RequestHeader header) {
        byte[] bytes = new byte[16];
        System.arraycopy(ByteBuffer.allocate(4).putInt(header.signature).array(), 0, bytes, 0, 4);
        bytes[4] = header.command;
        bytes[5] = header.subcommand;
        bytes[6] = header.flags;
        bytes[7] = header.reserved;
        System.arraycopy(ByteBuffer.allocate(4).putInt(header.responseSize).array(), 0, bytes, 8, 4);
        System.arraycopy(ByteBuffer.allocate(4).putInt(header.dataLength).array(), 0, bytes, 12, 4);
        return bytes;
    }

    public final boolean receiveBytes(byte[] buffer, long length, StatusHolder status, boolean textMode) {
        if(length > 0L) {
            try {
                // True for any positive count, even when fewer than length bytes arrived.
                return this.connection.read(buffer, ((int)length)) > 0;
            }
            catch(Exception e) {
                if(status.value == 0) {
                    e.getLocalizedMessage();
                    status.value = 65535;
                }
                return false;
            }
        }
        // A zero or negative length counts as success without reading.
        return true;
    }

    public static void validateResponse(RequestHeader header, PrinterResponse response, StatusHolder result, StatusHolder status) {
        // A signature mismatch sets 65005 and skips the echo check. The error-code check below
        // still runs.
        if(response.signature != 826494298) {
            status.setError(65005);
        }
        else {
            byte[] echoed = new byte[4];
            echoed[0] = header.command;
            echoed[1] = header.subcommand;
            echoed[2] = header.flags;
            echoed[3] = header.reserved;
            // The expected echo is the four header bytes read little-endian. For example, -88, 2,
            // 0, 0 gives 680.
            int expected = ByteBuffer.wrap(echoed).order(ByteOrder.LITTLE_ENDIAN).getInt();
            if(response.headerChecksum != expected) {
                status.setError(65006);
            }
        }
        // Read as a signed short, so codes above 0x7FFF come out negative.
        int errorCode = ByteBuffer.wrap(new byte[]{response.errorCodeLow, response.errorCodeHigh}).order(ByteOrder.LITTLE_ENDIAN).getShort();
        if(errorCode != 0) {
            status.setError(errorCode);
        }
        ByteBuffer.wrap(new byte[]{response.printerErrorLow, response.printerErrorHigh}).order(ByteOrder.LITTLE_ENDIAN).getShort();
        // Set even when errors were recorded, so exchange may still read the content bytes.
        result.value = response.contentLength;
    }
}
