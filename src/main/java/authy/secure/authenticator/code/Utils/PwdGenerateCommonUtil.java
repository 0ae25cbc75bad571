/*
 * Compares two objects: two nulls count as equal, and a single null matches nothing, by the equals
 * contract.
 */
package authy.secure.authenticator.code.Utils;

/**
 * Null-safe equality helper.
 */
public final class PwdGenerateCommonUtil {
    public static boolean equals(final Object lhs, final Object rhs) {
        return (lhs == null && rhs == null) || (lhs != null && lhs.equals(rhs));
    }
    private PwdGenerateCommonUtil() {
    }
}
