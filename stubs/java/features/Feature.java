// Stand-in for Play services' Feature: only what this app's code uses.
package features;

public class Feature {
}
