// Stand-in for a library's ranked item: only what this app's code uses.
package util;

public class RankedItem {
    public int rank;
}
