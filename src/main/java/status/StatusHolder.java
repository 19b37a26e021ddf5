package status;

/** A mutable status or count passed into PrinterProtocol; 0 means no error. */
public class StatusHolder {
    public int value;

    public void setError(int code) {
        this.value = code;
    }
}
