// Stand-in for Play services' listener registration: only what this app's code uses.
package app.remote.tasks;

public class RequestKey {
}
