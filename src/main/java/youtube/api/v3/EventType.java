/*
 * Maps live chat event kinds to their wire numbers and back: getNumber gives a constant's number,
 * and forNumber resolves a number or returns null, which EventTypeVerifier relies on.
 */
package youtube.api.v3;

import unnamed.NumberedEnum;

public enum EventType implements NumberedEnum {
  INVALID_TYPE(0),
  TEXT_MESSAGE_EVENT(1),
  TOMBSTONE(2),
  FAN_FUNDING_EVENT(3),
  CHAT_ENDED_EVENT(4),
  SPONSOR_ONLY_MODE_STARTED_EVENT(5),
  SPONSOR_ONLY_MODE_ENDED_EVENT(6),
  NEW_SPONSOR_EVENT(7),
  MEMBER_MILESTONE_CHAT_EVENT(17),
  MEMBERSHIP_GIFTING_EVENT(18),
  GIFT_MEMBERSHIP_RECEIVED_EVENT(19),
  USER_BANNED_EVENT(10),
  SUPER_CHAT_EVENT(15),
  SUPER_STICKER_EVENT(16),
  POLL_EVENT(20),
  GIFT_EVENT(21);

  /**
   * Stored as a byte, since every assigned number lies within 0–21 and the constructor's cast
   * loses nothing.
   */
  public final byte number;

  EventType(int number) {
    this.number = (byte)number;
  }

  @Override
  public final int getNumber() {
    return this.number;
  }

  /**
   * Returns null for numbers with no constant, such as 8, 9, 11–14, negatives or anything above
   * 21; only 0 reaches INVALID_TYPE.
   */
  public static EventType forNumber(int number) {
    switch (number) {
      // Numbers 15–21 and all unassigned numbers arrive here; 12, for example, matches no inner
      // case and yields null.
      default:
        switch (number) {
          case 15:
            return SUPER_CHAT_EVENT;
          case 16:
            return SUPER_STICKER_EVENT;
          case 17:
            return MEMBER_MILESTONE_CHAT_EVENT;
          case 18:
            return MEMBERSHIP_GIFTING_EVENT;
          case 19:
            return GIFT_MEMBERSHIP_RECEIVED_EVENT;
          case 20:
            return POLL_EVENT;
          case 21:
            return GIFT_EVENT;
        } 
        return null;
      case 10:
        return USER_BANNED_EVENT;
      case 7:
        return NEW_SPONSOR_EVENT;
      case 6:
        return SPONSOR_ONLY_MODE_ENDED_EVENT;
      case 5:
        return SPONSOR_ONLY_MODE_STARTED_EVENT;
      case 4:
        return CHAT_ENDED_EVENT;
      case 3:
        return FAN_FUNDING_EVENT;
      case 2:
        return TOMBSTONE;
      case 1:
        return TEXT_MESSAGE_EVENT;
      case 0:
        break;
    } 
    return INVALID_TYPE;
  }
}
