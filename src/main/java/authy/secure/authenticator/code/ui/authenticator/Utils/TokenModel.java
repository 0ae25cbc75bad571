/*
 * Parses an otpauth URI into a token and validates its type, label, algorithm, digits, period,
 * counter and secret in that order, throwing MalformedTokenException at the first bad value. The
 * secret is kept as raw bytes after base32 decoding, and base32Encode turns it back into text for
 * getSecret and toUri, so toString rebuilds a URI from the parsed fields. getCode and getNextCode
 * both pass a moving factor to codeAt: the clock-derived time step for TOTP, or the counter for
 * HOTP, which only increment advances. The Parcel constructor must read fields in the same order
 * writeToParcel writes them.
 */
package authy.secure.authenticator.code.ui.authenticator.Utils;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import authy.secure.authenticator.code.Utils.MalformedTokenException;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One authenticator account, read from an otpauth URI:
 * otpauth://totp|hotp/ISSUER:LABEL?secret=BASE32&issuer=..&algorithm=..&digits=..&period=..&counter=..
 * Codes are HOTP (RFC 4226) over the counter, or TOTP (RFC 6238) over the current time step.
 * Stored by Cupboard: each field below is a column of the token table, "_id" being the row id.
 */
public class TokenModel implements Parcelable, Serializable {

    /**
     * A fixed value, so Java serialization checks this number rather than one computed from the
     * class's members.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A character's index here is its 5-bit value, e.g. 'A' is 0 and '7' is 31; both base32
     * methods depend on this order.
     */
    private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    /**
     * Boxed so a token that has no row yet can hold null, which getDatabaseId reports as -1.
     */
    private Long _id;
    /**
     * HOTP moving factor; it is 0 when the URI has no counter, and URI parsing rejects negative
     * values.
     */
    private long counter;
    private int digits;
    private boolean hidden;
    // Issuer from the "issuer" parameter (ext) and from the label's "ISSUER:" prefix (int).
    private String issuer_ext;
    private String issuer_int;
    /**
     * Seconds per TOTP step, 30 by default; URI parsing keeps it positive, which matters because
     * getTimeStep, getTimeRemaining and getProgress divide by it.
     */
    private int period;
    private int sortOrder;
    /**
     * Upper-case SHA1, SHA256 or SHA512; codeAt prefixes "Hmac" to it to name the JCA algorithm.
     */
    private String algorithm;
    private String label;
    private MainTokenType tokentype;
    /**
     * Raw key bytes, not the base32 text.
     */
    private byte[] secret;
    private boolean archive;

    /**
     * For Cupboard, which fills the fields from a row.
     */
    public TokenModel() {
    }

    /**
     * Because every check throws before the constructor returns, a bad URI yields no token at all;
     * the secret is decoded last.
     */
    public TokenModel(String uri) throws MalformedTokenException {
        if (uri == null) {
            throw new MalformedTokenException("No token uri");
        }
        // Trimming keeps leading or trailing whitespace from failing the scheme check.
        Uri tokenUri = Uri.parse(uri.trim());
        if (!"otpauth".equalsIgnoreCase(tokenUri.getScheme())) {
            throw new MalformedTokenException("Not an otpauth uri: " + uri);
        }
        String type = tokenUri.getAuthority();
        if ("totp".equalsIgnoreCase(type)) {
            tokentype = MainTokenType.TOTP;
        } else if ("hotp".equalsIgnoreCase(type)) {
            tokentype = MainTokenType.HOTP;
        } else {
            throw new MalformedTokenException("Unknown token type: " + type);
        }

        // The path still carries its leading slash, e.g. "/Example:alice", so the slash is removed
        // before splitting.
        String path = tokenUri.getPath();
        if (path != null && path.startsWith("/")) {
            path = path.substring(1);
        }
        if (path == null) {
            path = "";
        }
        // Only the first colon splits, so "A:b:c" gives issuer "A" and label "b:c"; with no colon,
        // issuer_int stays null.
        int colon = path.indexOf(':');
        if (colon >= 0) {
            issuer_int = path.substring(0, colon).trim();
            label = path.substring(colon + 1).trim();
        } else {
            label = path.trim();
        }
        if (label.isEmpty()) {
            throw new MalformedTokenException("No account name: " + uri);
        }
        // Null when the parameter is absent; getIssuer then falls back to issuer_int.
        issuer_ext = tokenUri.getQueryParameter("issuer");

        String algorithmParam = tokenUri.getQueryParameter("algorithm");
        // A missing parameter means SHA1, and "sha256" is accepted because the value is
        // upper-cased before it is compared.
        algorithm = algorithmParam == null ? "SHA1" : algorithmParam.toUpperCase(Locale.US);
        if (!algorithm.equals("SHA1") && !algorithm.equals("SHA256") && !algorithm.equals("SHA512")) {
            throw new MalformedTokenException("Unknown algorithm: " + algorithmParam);
        }

        // A non-number throws inside readNumber before the range check runs; e.g. digits=10 parses
        // and is then rejected here.
        digits = readNumber(tokenUri, "digits", 6);
        if (digits < 6 || digits > 8) {
            throw new MalformedTokenException("Digits must be 6 to 8: " + digits);
        }
        period = readNumber(tokenUri, "period", 30);
        if (period <= 0) {
            throw new MalformedTokenException("Period must be positive: " + period);
        }
        // Parsed for both types, but only HOTP codes use it.
        String counterParam = tokenUri.getQueryParameter("counter");
        try {
            counter = counterParam == null ? 0 : Long.parseLong(counterParam.trim());
        } catch (NumberFormatException e) {
            throw new MalformedTokenException("Bad counter: " + counterParam, e);
        }
        if (counter < 0) {
            throw new MalformedTokenException("Counter must not be negative: " + counter);
        }

        // The only parameter without a default.
        String secretParam = tokenUri.getQueryParameter("secret");
        if (secretParam == null) {
            throw new MalformedTokenException("No secret: " + uri);
        }
        secret = base32Decode(secretParam);
    }

    /**
     * The default applies only when the parameter is absent; an empty value such as "digits="
     * fails parseInt and throws.
     */
    private static int readNumber(Uri uri, String name, int defaultValue) throws MalformedTokenException {
        String value = uri.getQueryParameter(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new MalformedTokenException("Bad " + name + ": " + value, e);
        }
    }

    /**
     * RFC 4648 base32, any case; padding and spaces are skipped. Bits that do not fill a whole byte
     * at the end are dropped.
     */
    private static byte[] base32Decode(String text) throws MalformedTokenException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Holds pending bits in its low end; bits counts how many of them have not been written
        // yet.
        int buffer = 0;
        int bits = 0;
        for (char c : text.toUpperCase(Locale.US).toCharArray()) {
            if (c == '=' || c == ' ') {
                continue;
            }
            int value = BASE32_ALPHABET.indexOf(c);
            if (value < 0) {
                throw new MalformedTokenException("Secret is not base32: " + text);
            }
            // Each character adds 5 bits, and a byte is written once 8 are pending. Example: "ME"
            // is 12 then 4, buffer 0b0110000100, first byte 0b01100001 = 0x61, with 2 bits left
            // over. Older bits shift off the top of the int without harm, because at most 12 bits
            // are ever pending.
            buffer = (buffer << 5) | value;
            bits += 5;
            if (bits >= 8) {
                out.write((buffer >> (bits - 8)) & 0xFF);
                bits -= 8;
            }
        }
        // Input holding only padding, spaces or a single character (5 bits) produces no byte and
        // is rejected.
        if (out.size() == 0) {
            throw new MalformedTokenException("Empty secret");
        }
        return out.toByteArray();
    }

    /**
     * The inverse of base32Decode, without padding: each byte adds 8 bits and every full 5 bits
     * emit one character. Example: the single byte 0x61 gives 01100 = 'M', then the 3 leftover
     * bits 001 become 'E', so "ME".
     */
    public static String base32Encode(byte[] data) {
        StringBuilder sb = new StringBuilder();
        int buffer = 0;
        int bits = 0;
        for (byte b : data) {
            buffer = (buffer << 8) | (b & 0xFF);
            bits += 8;
            while (bits >= 5) {
                sb.append(BASE32_ALPHABET.charAt((buffer >> (bits - 5)) & 0x1F));
                bits -= 5;
            }
        }
        if (bits > 0) {
            // Leftover bits are shifted up and filled with zero bits to make one last 5-bit
            // character.
            sb.append(BASE32_ALPHABET.charAt((buffer << (5 - bits)) & 0x1F));
        }
        return sb.toString();
    }

    /**
     * RFC 4226: HMAC of the 8-byte moving factor, dynamic truncation, then the low digits.
     */
    private String codeAt(long movingFactor) {
        try {
            // Builds a new Mac for each call, so calls do not share MAC state.
            Mac mac = Mac.getInstance("Hmac" + algorithm);
            mac.init(new SecretKeySpec(secret, "Hmac" + algorithm));
            // The moving factor is written big-endian into 8 bytes, e.g. counter 1 becomes 00 00
            // 00 00 00 00 00 01.
            byte[] hash = mac.doFinal(ByteBuffer.allocate(8).putLong(movingFactor).array());
            // The low 4 bits of the last byte give an offset of 0 to 15, so offset + 3 is at most
            // 18, which lies inside even a 20-byte SHA1 hash.
            int offset = hash[hash.length - 1] & 0x0F;
            // Masking the top bit leaves a non-negative 31-bit value, so the modulo never gives a
            // negative code.
            int binary = ((hash[offset] & 0x7F) << 24)
                    | ((hash[offset + 1] & 0xFF) << 16)
                    | ((hash[offset + 2] & 0xFF) << 8)
                    | (hash[offset + 3] & 0xFF);
            // 10 to the power of digits; for the 6 to 8 digits the URI constructor allows, it is
            // at most 100000000, which fits in an int.
            int modulo = 1;
            for (int i = 0; i < digits; i++) {
                modulo *= 10;
            }
            // Zero-padded to the full width, e.g. 1234 with 6 digits becomes "001234".
            return String.format(Locale.US, "%0" + digits + "d", binary % modulo);
        } catch (GeneralSecurityException e) {
            // Returns null instead of throwing when the MAC algorithm is unavailable or the key is
            // rejected, so getCode and getNextCode can return null.
            return null;
        }
    }

    /**
     * Integer division floors: at 1,000,000,015 s with period 30 the step is 33333333, and it
     * stays the same for the whole period.
     */
    private long getTimeStep() {
        return System.currentTimeMillis() / 1000 / period;
    }

    /**
     * TOTP: the code of the current time step. HOTP: the code of the current counter.
     */
    public String getCode() {
        if (tokentype == MainTokenType.TOTP) {
            return codeAt(getTimeStep());
        }
        return codeAt(counter);
    }

    /**
     * The code that follows getCode: of the next time step, or of the next counter.
     */
    public String getNextCode() {
        if (tokentype == MainTokenType.TOTP) {
            return codeAt(getTimeStep() + 1);
        }
        // Reads counter + 1 without changing counter; only increment advances it.
        return codeAt(counter + 1);
    }

    /**
     * Milliseconds until the current period ends.
     */
    public long getTimeRemaining() {
        long periodMs = period * 1000L;
        // Example: 12.5 s into a 30 s period gives 30000 - 12500 = 17500.
        return periodMs - System.currentTimeMillis() % periodMs;
    }

    /**
     * How much of the current period has passed, from 0 to 1000.
     */
    public int getProgress() {
        long periodMs = period * 1000L;
        // Multiplying before dividing keeps precision in long arithmetic: 12.5 s into a 30 s
        // period gives 12500 * 1000 / 30000 = 416.
        return (int) (System.currentTimeMillis() % periodMs * 1000 / periodMs);
    }

    /**
     * Moves an HOTP token to its next counter.
     */
    public void increment() {
        // Only this field changes; the next getCode uses the new value.
        counter++;
    }

    public int getIntervalSec() {
        return period;
    }

    public long getCounter() {
        return counter;
    }

    public String getSecret() {
        // Re-encoded from the bytes, so the result is upper-case and unpadded even if the parsed
        // text was lower-case or padded.
        return base32Encode(secret);
    }

    public String getLabel() {
        return label;
    }

    /**
     * The "issuer" parameter, else the label's issuer prefix.
     */
    public String getIssuer() {
        return TextUtils.isEmpty(issuer_ext) ? issuer_int : issuer_ext;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public int getDigits() {
        return digits;
    }

    public MainTokenType getType() {
        return tokentype;
    }

    public boolean isArchive() {
        return archive;
    }

    public void setArchive(boolean archive) {
        this.archive = archive;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public long getDatabaseId() {
        // -1 marks a token that has no row id yet.
        return _id == null ? -1 : _id;
    }

    public void setDatabaseId(long id) {
        this._id = id;
    }

    /**
     * The otpauth URI of this token; hideSecret leaves the secret out.
     */
    public Uri toUri(boolean hideSecret) {
        // The label's own issuer is preferred for the path prefix, while the issuer parameter is
        // written only from issuer_ext, so both parsed sources come back in the rebuilt URI.
        String issuerPrefix = TextUtils.isEmpty(issuer_int) ? issuer_ext : issuer_int;
        // Uri.encode percent-encodes a colon inside the label or issuer, so the colon added here
        // stays the first one and parsing the URI again splits at the same place.
        String path = TextUtils.isEmpty(issuerPrefix) ? Uri.encode(label)
                : Uri.encode(issuerPrefix) + ":" + Uri.encode(label);
        // encodedPath is used because the path parts are already encoded above; the type name
        // becomes the "totp" or "hotp" authority.
        Uri.Builder builder = new Uri.Builder()
                .scheme("otpauth")
                .authority(tokentype.name().toLowerCase(Locale.US))
                .encodedPath("/" + path);
        if (!hideSecret) {
            builder.appendQueryParameter("secret", getSecret());
        }
        if (!TextUtils.isEmpty(issuer_ext)) {
            builder.appendQueryParameter("issuer", issuer_ext);
        }
        builder.appendQueryParameter("algorithm", algorithm)
                .appendQueryParameter("digits", String.valueOf(digits))
                .appendQueryParameter("period", String.valueOf(period));
        // The counter is written only for HOTP; a TOTP URI parsed back gets counter 0.
        if (tokentype == MainTokenType.HOTP) {
            builder.appendQueryParameter("counter", String.valueOf(counter));
        }
        return builder.build();
    }

    @Override
    public String toString() {
        // The text includes the secret, because it calls toUri(false).
        return toUri(false).toString();
    }

    /**
     * The same account: type, issuer, label, secret, algorithm, digits and period match. Row id,
     * order, archive state and HOTP counter are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TokenModel)) return false;
        TokenModel other = (TokenModel) o;
        // Issuers pass through nullToEmpty, so a missing issuer and an empty one count as equal.
        return tokentype == other.tokentype
                && TextUtils.equals(nullToEmpty(getIssuer()), nullToEmpty(other.getIssuer()))
                && TextUtils.equals(label, other.label)
                && Arrays.equals(secret, other.secret)
                && TextUtils.equals(algorithm, other.algorithm)
                && digits == other.digits
                && period == other.period;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and issuer normalization as equals, with the secret hashed by
        // content, so equal tokens give equal hashes.
        return Objects.hash(tokentype, nullToEmpty(getIssuer()), label, Arrays.hashCode(secret), algorithm, digits, period);
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    protected TokenModel(Parcel in) {
        // A leading flag byte says whether a row id follows: 0 restores null, and anything else
        // reads the long.
        _id = in.readByte() == 0 ? null : in.readLong();
        counter = in.readLong();
        digits = in.readInt();
        hidden = in.readByte() != 0;
        issuer_ext = in.readString();
        issuer_int = in.readString();
        period = in.readInt();
        sortOrder = in.readInt();
        algorithm = in.readString();
        label = in.readString();
        // The type travels by its enum name and is looked up again here.
        tokentype = MainTokenType.valueOf(in.readString());
        secret = in.createByteArray();
        archive = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the flag byte the Parcel constructor reads first, so a null id survives the round
        // trip.
        if (_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(_id);
        }
        dest.writeLong(counter);
        dest.writeInt(digits);
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeString(issuer_ext);
        dest.writeString(issuer_int);
        dest.writeInt(period);
        dest.writeInt(sortOrder);
        dest.writeString(algorithm);
        dest.writeString(label);
        dest.writeString(tokentype.name());
        dest.writeByteArray(secret);
        dest.writeByte((byte) (archive ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static Creator that Android uses to rebuild a token from a Parcel or to allocate an
     * array of tokens.
     */
    public static final Creator<TokenModel> CREATOR = new Creator<TokenModel>() {
        @Override
        public TokenModel createFromParcel(Parcel in) {
            return new TokenModel(in);
        }

        @Override
        public TokenModel[] newArray(int size) {
            return new TokenModel[size];
        }
    };
}
