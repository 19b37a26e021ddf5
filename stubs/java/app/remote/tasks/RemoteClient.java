// Stand-in for Play services' API client: only what this app's code uses.
package app.remote.tasks;

public class RemoteClient {
}
