package app.appset;

/**
 * Parcel helper of the AppSet callback; its version is read before a reply is unparcelled.
 */
public final class ParcelHelper {
    /**
     * Kept constant so every reply is checked against the same version.
     */
    public static final int version = 1;
}
