package settings;

import discovery.DiscoveryRequest;

import app.snmp.TextExclusionFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class SettingsLoader {
    static {
        new ArrayList(Arrays.asList("zmotif", "epcl", "epcl1", "epcl3"));
    }

    /**
     * Always returns an empty map: whatever the request finds is not stored, and every exception,
     * including the final throw, is swallowed.
     */
    public static HashMap load(String target) {
        HashMap result = new HashMap();
        try {
            DiscoveryRequest request = new DiscoveryRequest(14, false);
            TextExclusionFilter filter = new TextExclusionFilter();
            request.filter = filter;
            filter.community = "public";
            request.execute(target);
            throw null;
        }
        catch(Exception ignored) {
            return result;
        }
    }
}
