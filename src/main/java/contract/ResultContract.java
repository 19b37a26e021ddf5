package contract;

import android.content.Intent;

import androidx.activity.n_2;

import checks.NullChecks;

import result.ImmediateResult;

public abstract class ResultContract {
    public abstract Intent createIntent(n_2 context, Object input);

    /**
     * Rejects a null context. Otherwise it always returns null, so no input gets an immediate
     * result here.
     */
    public ImmediateResult getSynchronousResult(n_2 context, Object input) {
        NullChecks.checkParameterNotNull(context, "context");
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
