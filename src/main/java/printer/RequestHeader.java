package printer;

/**
 * serializeHeader lays this out as 16 bytes: signature, the four single bytes, then responseSize
 * and dataLength.
 */
public final class RequestHeader {
    public byte command;
    public int dataLength;
    public byte flags;
    public byte reserved;
    public int responseSize;
    public int signature;
    public byte subcommand;

}
