package unnamed;

import java.util.Objects;

/** Represents a segment of media that should be played at a certain speed. */
public final class Segment {

  /** The start time of the media in milliseconds that this segment should play for. */
  public final long startTimeMs;

  /** The end time of the media in milliseconds that this segment should play for. */
  public final long endTimeMs;

  /** The speed divisor that this segment should be played with. */
  public final int speedDivisor;

  /**
   * Constructs a new instance.
   *
   * @param speedDivisor The speed divisor that this segment should be played with.
   * @param startTimeMs The start time of the media in milliseconds that this segment should play
   *     for.
   * @param endTimeMs The end time of the media in milliseconds that this segment should play for.
   */
  public Segment(int speedDivisor, long startTimeMs, long endTimeMs) {
    // Rejects zero-length and reversed ranges, so startTimeMs is always below endTimeMs.
    // speedDivisor is not checked.
    Checks.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDivisor = speedDivisor;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison; because the class is final this matches instanceof, and null is
    // never equal.
    if (o == null || Segment.class != o.getClass()) {
      return false;
    }
    Segment segment = (Segment) o;
    return startTimeMs == segment.startTimeMs
        && endTimeMs == segment.endTimeMs
        && speedDivisor == segment.speedDivisor;
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields equals compares, so equal segments hash alike.
    return Objects.hash(startTimeMs, endTimeMs, speedDivisor);
  }

  @Override
  public final String toString() {
    return "Segment: startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs + ", speedDivisor=" + speedDivisor;
  }
}
