package statistics;

import java.util.Map;

/**
 * A sink for the task module's events: Manager.post hands each event (e.g. "iaa_page_show",
 * "iaa_pop_show") with its parameters to every registered sink.
 */
public interface Statistics {
    /**
     * Values are strings only; convert numbers before posting.
     */
    void post(String action, Map<String, String> statMap);
}
