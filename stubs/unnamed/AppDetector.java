// Stand-in for the Android-environment detector implementation (KindComparator kind 17).
package unnamed;

public class AppDetector implements Detector {
}
