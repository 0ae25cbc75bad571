/*
 * Checks TokenModel against the RFC 4226 and RFC 6238 test vectors, and checks how it handles
 * otpauth URIs. HOTP codes are read in turn, with increment() called between reads. The TOTP
 * vectors are checked as hotp tokens at counter time / 30, and the live totp token is then
 * compared with a hotp token at the current step. A parsed URI must come back equal through
 * toString(), a Parcel and ObjectSerializer, and each malformed URI must raise
 * MalformedTokenException.
 */
package authy.secure.authenticator.code.ui.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import authy.secure.authenticator.code.Databse.ObjectSerializer;
import authy.secure.authenticator.code.Utils.MalformedTokenException;
import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of jobs 4 and 5: codes by RFC 4226 / RFC 6238, and the otpauth URI. */
@RunWith(RobolectricTestRunner.class)
public class TokenModelTest {
    // The RFC seeds "1234567890..." of 20, 32 and 64 bytes, in base32.
    static final String KEY20 = "GEZDGNBVGY3TQOJQGEZDGNBVGY3TQOJQ";
    static final String KEY32 = KEY20 + "GEZDGNBVGY3TQOJQGEZA";
    static final String KEY64 = KEY20 + KEY20 + KEY20 + "GEZDGNA";

    @Test public void hotpFollowsRfc4226() throws Exception {
        TokenModel token = new TokenModel("otpauth://hotp/RFC:4226?secret=" + KEY20);
        // With no counter parameter the token must start at 0, because these are the table values
        // for counts 0 through 9.
        for (String code : new String[] {"755224", "287082", "359152", "969429", "338314",
                "254676", "287922", "162583", "399871", "520489"}) {
            assertEquals(code, token.getCode());
            token.increment();
        }
    }

    @Test public void totpFollowsRfc6238ForEachAlgorithm() throws Exception {
        // Worked steps: 59 / 30 = 1, 1111111109 / 30 = 37037036, and 20000000000L / 30 =
        // 666666666.
        long[] times = {59, 1111111109, 1111111111, 1234567890, 2000000000, 20000000000L};
        String[][] codes = {
                {"94287082", "07081804", "14050471", "89005924", "69279037", "65353130"},
                {"46119246", "68084774", "67062674", "91819424", "90698825", "77737706"},
                {"90693936", "25091201", "99943326", "93441116", "38618901", "47863826"}};
        String[] keys = {KEY20, KEY32, KEY64};
        String[] algorithms = {"SHA1", "SHA256", "SHA512"};
        for (int a = 0; a < 3; a++) {
            for (int i = 0; i < times.length; i++) {
                // A TOTP code is the HOTP code of the time step T = time / 30.
                TokenModel step = new TokenModel("otpauth://hotp/RFC:6238?secret=" + keys[a]
                        + "&algorithm=" + algorithms[a] + "&digits=8&counter=" + times[i] / 30);
                assertEquals(algorithms[a] + " at " + times[i], codes[a][i], step.getCode());
            }
        }

        // The live token uses the step of the current time, and of the next period.
        TokenModel totp = new TokenModel("otpauth://totp/RFC:6238?secret=" + KEY64 + "&algorithm=SHA512&digits=8");
        long now;
        String code, next;
        // The loop repeats until the step is the same before and after the reads, so now, code and
        // next all share one step even when a boundary passes mid-loop.
        do {
            now = System.currentTimeMillis() / 30000;
            code = totp.getCode();
            next = totp.getNextCode();
        } while (now != System.currentTimeMillis() / 30000);
        TokenModel step = new TokenModel("otpauth://hotp/RFC:6238?secret=" + KEY64 + "&algorithm=SHA512&digits=8&counter=" + now);
        assertEquals(step.getCode(), code);
        assertEquals(step.getNextCode(), next);
        long remaining = totp.getTimeRemaining();
        assertTrue(remaining > 0 && remaining <= 30000);
        // With 15000 ms remaining, 1000 - 15000 * 1000 / 30000 = 500 thousandths of progress; the
        // delta of 10 covers time passing between the two reads.
        assertEquals(1000 - remaining * 1000 / 30000, totp.getProgress(), 10);
    }

    @Test public void uriRoundTripsAndMalformedUrisAreRefused() throws Exception {
        TokenModel token = new TokenModel("otpauth://totp/Acme%20Co:alice%40example.com"
                + "?secret=jbakq3syrdoz7pza&issuer=Acme&algorithm=sha256&digits=7&period=45");
        // The issuer parameter wins over the label prefix, the percent-escapes are decoded, and
        // the lowercase secret and algorithm come back upper-cased.
        assertEquals("Acme", token.getIssuer());
        assertEquals("alice@example.com", token.getLabel());
        assertEquals("JBFHX9CSUMMI2IFV", token.getSecret());
        assertEquals("SHA256", token.getAlgorithm());
        assertEquals(45, token.getIntervalSec());
        assertEquals(7, token.getCode().length());

        TokenModel back = new TokenModel(token.toString());
        assertEquals(token, back);
        assertEquals(token.toString(), back.toString());
        // Only the label differs, so equality must take the label into account.
        assertNotEquals(token, new TokenModel(token.toString().replace("alice", "bob")));

        // Intents carry it as a Parcelable, the database snapshots as a Serializable.
        token.setDatabaseId(5);
        Parcel parcel = Parcel.obtain();
        token.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound for the read to start at the
        // first value.
        parcel.setDataPosition(0);
        TokenModel parceled = TokenModel.CREATOR.createFromParcel(parcel);
        assertEquals(token, parceled);
        assertEquals(5, parceled.getDatabaseId());
        assertEquals(token, ObjectSerializer.deserialize(ObjectSerializer.serialize(token)));

        // Each string breaks one rule: null, another scheme, type motp, no secret, a character
        // outside base32, an empty account name, MD5, digits that are not a number or are 10, a
        // zero period, and a negative counter.
        for (String bad : new String[] {null, "https://example.com/A:b?secret=JBSWY3DP",
                "otpauth://motp/A:b?secret=JBSWY3DP", "otpauth://totp/A:b", "otpauth://totp/A:b?secret=JBSW1",
                "otpauth://totp/A:?secret=JBSWY3DP", "otpauth://totp/A:b?secret=JBSWY3DP&algorithm=MD5",
                "otpauth://totp/A:b?secret=JBSWY3DP&digits=x", "otpauth://totp/A:b?secret=JBSWY3DP&digits=10",
                "otpauth://totp/A:b?secret=JBSWY3DP&period=0", "otpauth://hotp/A:b?secret=JBSWY3DP&counter=-1"}) {
            try {
                new TokenModel(bad);
                // This line is reached only when the constructor accepted the URI, which the
                // failure message then names.
                fail(bad);
            } catch (MalformedTokenException expected) {
            }
        }
    }
}
