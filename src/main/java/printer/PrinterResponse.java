package printer;

/**
 * Filled by readResponse from either a 32-byte binary reply or a text reply.
 */
public final class PrinterResponse {
    public int contentLength;
    public byte errorCodeHigh;
    public byte errorCodeLow;
    public int headerChecksum;
    public int hostToken;
    public byte printerErrorHigh;
    public byte printerErrorLow;
    public int signature;

}
