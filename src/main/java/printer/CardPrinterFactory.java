package printer;

import comm.TcpPrinterConnection;

public final class CardPrinterFactory {
    public static CardPrinter getInstance(TcpPrinterConnection connection) {
        return new CardPrinter(connection);
    }
}
