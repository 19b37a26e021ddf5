// Stand-in for the printer SDK's SNMP request filter: only what this app's code uses.
package app.snmp;

public class TextExclusionFilter {
    public String community;
}
