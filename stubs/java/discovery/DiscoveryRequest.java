// Stand-in for the printer SDK's SNMP discovery request. It cannot reach a network here: execute only records the target.
package discovery;

import app.snmp.TextExclusionFilter;

public class DiscoveryRequest {
    public final int kind;
    public final boolean flag;
    public TextExclusionFilter filter;
    public String target;

    public DiscoveryRequest(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void execute(String target) {
        this.target = target;
    }
}
