// Stand-in for the androidx.core device quirk that skips rounded corners (no device here needs it).
package unnamed;

public final class DeviceQuirks {
    public static final DeviceQuirks INSTANCE = new DeviceQuirks();

    public boolean skipRoundedCorners() {
        return false;
    }
}
