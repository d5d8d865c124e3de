// Stand-in for the Play services analytics event builder (no Play services here): builds the hit's fields.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEventBuilder {

    private final Map<String, String> hit = new HashMap<>();

    public AnalyticsEventBuilder setCategory(String category) {
        hit.put("&ec", category);
        return this;
    }

    public AnalyticsEventBuilder setAction(String action) {
        hit.put("&ea", action);
        return this;
    }

    public AnalyticsEventBuilder setLabel(String label) {
        hit.put("&el", label);
        return this;
    }

    public AnalyticsEventBuilder setValue(long value) {
        hit.put("&ev", Long.toString(value));
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(hit);
    }
}
