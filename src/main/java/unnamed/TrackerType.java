package unnamed;

/**
 * Enum used to identify the tracker that needs to be used for tracking.
 */
public enum TrackerType {
    /**
     * The trackers are told apart only by these constants; their order is not used in the shown
     * code.
     */
    APP_TRACKER,

    GLOBAL_TRACKER,

    ECOMMERCE_TRACKER,
}
