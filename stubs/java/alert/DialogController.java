// Stand-in for AppCompat's alert-dialog controller: only what this app's code uses.
package alert;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DialogController {
    public static final int MSG_DISMISS = 1;

    public final DialogInterface dialog;
    public final Handler handler = new DismissHandler();

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }

    /** Message 1 dismisses the DialogInterface carried in msg.obj. */
    static final class DismissHandler extends Handler {
        DismissHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_DISMISS) {
                ((DialogInterface) msg.obj).dismiss();
            }
        }
    }
}
