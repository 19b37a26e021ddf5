package contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

import result.ImmediateResult;

public abstract class ResultContract {
    public abstract Intent createIntent(ComponentActivity context, Object input);

    /**
     * Rejects a null context. Otherwise it always returns null, so no input gets an immediate
     * result here.
     */
    public ImmediateResult getSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
