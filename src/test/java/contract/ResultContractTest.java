package contract;

import static org.junit.Assert.*;

import android.content.Intent;
import androidx.activity.ComponentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultContractTest {
    // No immediate result; a null context is rejected by name.
    @Test
    public void synchronousResultIsNullAndNeedsAContext() {
        ResultContract c = new ResultContract() {
            public Intent createIntent(ComponentActivity context, Object input) { return null; }
            public Object parseResult(Intent intent, int code) { return null; }
        };
        assertNull(c.getSynchronousResult(new ComponentActivity(), "x"));
        Exception e = assertThrows(NullPointerException.class, () -> c.getSynchronousResult(null, "x"));
        assertTrue(e.getMessage().contains("context"));
    }
}
