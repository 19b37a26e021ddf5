// Stand-in for Play services' API call holder: only what this app's code uses.
package app.remote.tasks;

import listeners.ListenerKey;

import java.util.HashMap;
import java.util.Map;

public class CallRequest {
    // Registered listeners by key (a null key is allowed).
    public final Map<ListenerKey<?>, RequestKey> listeners = new HashMap<>();
}
