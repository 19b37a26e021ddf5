// Stand-in for Play services' ListenerHolder.ListenerKey: only what this app's code uses.
package listeners;

public class ListenerKey<L> {
}
