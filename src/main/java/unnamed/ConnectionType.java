/*
 * Five connection kinds whose declared order fixes their ordinals, from 0 for WIFI to 4 for NONE.
 */
package unnamed;

public enum ConnectionType {
    WIFI,
    CELLULAR,
    ETHERNET,
    OTHER,
    NONE
}
