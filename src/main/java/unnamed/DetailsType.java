/*
 * Eleven detail kinds, with DISPLAYEDCONTENT_NOT_SET last; ordinal() values follow this
 * declaration order.
 */
package unnamed;

public enum DetailsType {
    TEXT_MESSAGE_DETAILS,
    USER_BANNED_DETAILS,
    SUPER_CHAT_DETAILS,
    SUPER_STICKER_DETAILS,
    NEW_SPONSOR_DETAILS,
    MEMBER_MILESTONE_CHAT_DETAILS,
    MEMBERSHIP_GIFTING_DETAILS,
    GIFT_MEMBERSHIP_RECEIVED_DETAILS,
    POLL_DETAILS,
    GIFT_DETAILS,
    DISPLAYEDCONTENT_NOT_SET
}
