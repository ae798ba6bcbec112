/*
 * Checks enum numbers for protobuf: a number is in range exactly when EventType.forNumber maps it
 * to a constant.
 */
package youtube.api.v3;

import com.google.protobuf.Internal.EnumVerifier;

public final class EventTypeVerifier implements EnumVerifier {
  public static final EventTypeVerifier instance = new EventTypeVerifier();

  @Override
  public final boolean isInRange(int number) {
    return (EventType.forNumber(number) != null);
  }
}
