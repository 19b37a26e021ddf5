package printer;

import connection.PrinterConnection;

import printer.errors.ErrorCodeTable;

import status.StatusHolder;

/** A card printer on an open connection; print sends one card image. */
public final class CardPrinter {
    public final PrinterProtocol protocol = new PrinterProtocol();

    public CardPrinter(PrinterConnection connection) {
        protocol.connection = connection;
        protocol.chunkSize = PrinterProtocol.DEFAULT_CHUNK_SIZE;
    }

    /** Throws an exception with ErrorCodeTable's text (or the bare code) if the status isn't 0. */
    public void print(byte[] image) throws Exception {
        StatusHolder result = new StatusHolder();
        StatusHolder status = new StatusHolder();
        // Command 0xA1 (signed -95) carries the image; flag 1 asks for a reply, without which
        // exchange reads none and a printer error would go unseen.
        protocol.exchange((byte)-95, (byte)0, (byte)1, 0x1000, image, image.length, new byte[0x1000], result, status);
        if(status.value != 0) {
            // validateResponse reads the code as a signed short; the table's codes are 0 to 65535.
            int code = status.value & 0xFFFF;
            Object text = ErrorCodeTable.getErrorMessages().get(code);
            throw new Exception(text != null ? text.toString() : String.valueOf(code));
        }
    }
}
