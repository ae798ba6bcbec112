/*
 * Measures elapsed time from System.nanoTime and prints it in the largest fitting unit. start
 * records the start instant and may run only while stopped. getElapsed gives the difference while
 * running and 0 otherwise, and toString formats that value.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Stopwatch {

    public final long getElapsed() {
        boolean running = this.running;
        if (running) {
            long nanoTime = System.nanoTime();
            long startValue = startNanos;
            return nanoTime - startValue;
        } else {
            return 0;
        }
    }

    public final void start() {
        boolean wasRunning = running;
        // Requires the stopwatch to be stopped; the check comes before the flag and the start time
        // change.
        StreamHelpers.checkStateMessage("This stopwatch is already running.", !wasRunning);
        running = true;
        long value = System.nanoTime();
        startNanos = value;
    }

    @Override
    public final String toString() {
        long elapsedNanos = getElapsed();
        TimeUnit unit;
        TimeUnit nanos = TimeUnit.NANOSECONDS;
        // pick the largest unit that fits at least once into the elapsed time
        if (elapsedNanos / 86_400_000_000_000L > 0) {
            unit = TimeUnit.DAYS;
        } else if (elapsedNanos / 3_600_000_000_000L > 0) {
            unit = TimeUnit.HOURS;
        } else if (elapsedNanos / 60_000_000_000L > 0) {
            unit = TimeUnit.MINUTES;
        } else if (elapsedNanos / 1_000_000_000L > 0) {
            unit = TimeUnit.SECONDS;
        } else if (elapsedNanos / 1_000_000L > 0) {
            unit = TimeUnit.MILLISECONDS;
        } else if (elapsedNanos / 1_000L > 0) {
            unit = TimeUnit.MICROSECONDS;
        } else {
            unit = nanos;
        }

        // nanos.convert gives the nanoseconds in one chosen unit. So 1,500,000 ns picks
        // MILLISECONDS, is divided by 1,000,000 to give 1.5, and prints as 1.500 ms.
        double value = (double) elapsedNanos / nanos.convert(1L, unit);
        Object[] args = new Object[1];
        args[0] = value;
        // Locale.ROOT keeps a dot as the decimal separator whatever the default locale is. %.4g
        // prints four significant digits.
        String formatted = String.format(Locale.ROOT, "%.4g", args);
        StringBuilder builder = (new StringBuilder(formatted)).append(" ");
        String shortName;
        switch (unit) {
            case NANOSECONDS:
                shortName = "ns";
                break;
            case MICROSECONDS:
                shortName = "\u03bcs";
                break;
            case MILLISECONDS:
                shortName = "ms";
                break;
            case SECONDS:
                shortName = "s";
                break;
            case MINUTES:
                shortName = "min";
                break;
            case HOURS:
                shortName = "h";
                break;
            case DAYS:
                shortName = "d";
                break;
            default:
                throw new AssertionError();
        }

        builder.append(shortName);
        return builder.toString();
    }

    public boolean running;
    /**
     * Holds a meaningful value only while running is true.
     */
    public long startNanos;
}
