// Stand-in for AndroidX Startup's StartupException: only what this app's code uses.
package initialization;

public class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
