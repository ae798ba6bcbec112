/*
 * ParserState value marking something unavailable, with one flag telling whether a credential
 * issue is the cause. Equality, hash and text form all depend on that flag alone.
 */
package unnamed;

public final class Unavailable implements ParserState {
    public final boolean credentialIssue;

    public Unavailable(boolean credentialIssue) {
        this.credentialIssue = credentialIssue;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unavailable)) {
            return false;
        }
        Unavailable unavailable = (Unavailable) other;
        return this.credentialIssue == unavailable.credentialIssue;
    }

    public int hashCode() {
        return Boolean.hashCode(this.credentialIssue);
    }

    public String toString() {
        return "Unavailable(credentialIssue=" + this.credentialIssue + ")";
    }
}
