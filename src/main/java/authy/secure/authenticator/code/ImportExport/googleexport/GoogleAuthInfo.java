/*
 * Turns a Google Authenticator export URI into a list of tokens. parseExportUri checks the scheme
 * and host, takes the data parameter from the raw query, base64-decodes it and walks the top-level
 * protobuf fields with a Reader. Each field 1 sub-message goes to readEntry, which fills an Entry
 * that starts from the otpauth defaults; every other field is skipped by its wire type. Nested
 * Readers share one byte array, and each keeps its own position and end. Entry.toUri then rebuilds
 * one otpauth URI per token.
 */
package authy.secure.authenticator.code.ImportExport.googleexport;

import android.net.Uri;
import android.util.Base64;

import authy.secure.authenticator.code.ui.authenticator.Utils.TokenModel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a Google Authenticator export URI (otpauth-migration://offline?data=...). The data
 * parameter is URL-encoded base64 of a protobuf MigrationPayload whose field 1 repeats one
 * OtpParameters message per token.
 */
public class GoogleAuthInfo {

    /**
     * One token of the export. Enum values are mapped to their names; unspecified ones take the
     * otpauth defaults (SHA1, 6 digits, totp).
     */
    public static class Entry {
        /**
         * Stays empty when the message has no length-delimited field 1.
         */
        public byte[] secret = new byte[0];
        public String name = "";
        public String issuer = "";
        public String algorithm = "SHA1";
        public int digits = 6;
        public String type = "totp";
        /**
         * Stays 0 unless field 7 is present, and is written to the URI only for hotp tokens.
         */
        public long counter;

        /**
         * The otpauth URI of this token, as the token's own QR code holds it.
         */
        public String toUri() {
            Uri.Builder builder = new Uri.Builder().scheme("otpauth").authority(type).appendPath(name)
                    .appendQueryParameter("secret", TokenModel.base32Encode(secret));
            // An empty issuer is left out instead of being written as an empty parameter.
            if (!issuer.isEmpty()) {
                builder.appendQueryParameter("issuer", issuer);
            }
            builder.appendQueryParameter("algorithm", algorithm)
                    .appendQueryParameter("digits", String.valueOf(digits));
            if (type.equals("hotp")) {
                builder.appendQueryParameter("counter", String.valueOf(counter));
            }
            return builder.build().toString();
        }
    }

    /**
     * Throws IllegalArgumentException when the URI is not an export URI or its payload cannot be
     * read.
     */
    public static List<Entry> parseExportUri(String uriString) {
        Uri uri = Uri.parse(uriString);
        if (!"otpauth-migration".equals(uri.getScheme()) || !"offline".equals(uri.getHost())) {
            throw new IllegalArgumentException("Not an export URI");
        }

        // Taken from the encoded query and decoded with Uri.decode, which keeps a bare '+' of
        // the base64 text as '+'.
        String data = null;
        String query = uri.getEncodedQuery();
        if (query != null) {
            // The first parameter that starts with "data=" wins; "xdata=..." does not match.
            for (String param : query.split("&")) {
                if (param.startsWith("data=")) {
                    data = Uri.decode(param.substring(5));
                    break;
                }
            }
        }
        // A bare "data=" with nothing after it is rejected as well.
        if (data == null || data.isEmpty()) {
            throw new IllegalArgumentException("No data parameter");
        }

        // Android's Base64.decode throws IllegalArgumentException on bad padding, which keeps the
        // promise of the method's own comment.
        byte[] payload = Base64.decode(data, Base64.DEFAULT);

        List<Entry> entries = new ArrayList<>();
        Reader reader = new Reader(payload, 0, payload.length);
        while (reader.hasMore()) {
            long key = reader.varint();
            // A key is field << 3 | wire type, so a length-delimited field 1 is key 10: 10 >>> 3
            // is 1 and 10 & 7 is 2.
            if (key >>> 3 == 1 && (key & 7) == 2) {
                entries.add(readEntry(reader.message()));
            } else {
                reader.skip((int) (key & 7));
            }
        }
        return entries;
    }

    private static Entry readEntry(Reader reader) {
        Entry entry = new Entry();
        while (reader.hasMore()) {
            long key = reader.varint();
            int field = (int) (key >>> 3);
            int wireType = (int) (key & 7);
            // Fields 1 to 3 are length-delimited. The secret keeps its raw bytes, and name and
            // issuer are decoded as UTF-8.
            if (wireType == 2 && field >= 1 && field <= 3) {
                byte[] bytes = reader.bytes();
                if (field == 1) {
                    entry.secret = bytes;
                } else if (field == 2) {
                    entry.name = new String(bytes, StandardCharsets.UTF_8);
                } else {
                    entry.issuer = new String(bytes, StandardCharsets.UTF_8);
                }
            } else if (wireType == 0 && field >= 4 && field <= 7) {
                // Fields 4 to 7 are varints. For algorithm, 2, 3 and 4 pick SHA256, SHA512 and
                // MD5, and any other value (0 included) gives SHA1. For digits, only 2 gives 8.
                // For type, only 1 gives hotp.
                long value = reader.varint();
                if (field == 4) {
                    entry.algorithm = value == 2 ? "SHA256" : value == 3 ? "SHA512" : value == 4 ? "MD5" : "SHA1";
                } else if (field == 5) {
                    entry.digits = value == 2 ? 8 : 6;
                } else if (field == 6) {
                    entry.type = value == 1 ? "hotp" : "totp";
                } else {
                    entry.counter = value;
                }
            } else {
                // A known field with an unexpected wire type is skipped too. For example, field 1
                // sent as a varint leaves the secret empty.
                reader.skip(wireType);
            }
        }
        return entry;
    }

    /**
     * Reads protobuf wire format from a slice of a byte array. Running past the end throws.
     */
    private static class Reader {
        /**
         * end is exclusive. A child Reader from message() uses the same array with its own
         * narrower bounds.
         */
        private final byte[] buf;
        private int pos;
        private final int end;

        Reader(byte[] buf, int pos, int end) {
            this.buf = buf;
            this.pos = pos;
            this.end = end;
        }

        boolean hasMore() {
            return pos < end;
        }

        /**
         * Base-128 little-endian: each byte adds its low 7 bits and a set high bit means more
         * follow. Bytes 0x96 0x01 give 0x16 | 1 << 7 = 150. The loop allows at most ten bytes.
         */
        long varint() {
            long value = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IllegalArgumentException("Truncated varint");
                }
                byte b = buf[pos++];
                value |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalArgumentException("Malformed varint");
        }

        private int length() {
            long length = varint();
            // A varint with bit 63 set reads as negative. That case and any length beyond the
            // remaining bytes throw, so the int cast below cannot overflow.
            if (length < 0 || length > end - pos) {
                throw new IllegalArgumentException("Truncated field");
            }
            return (int) length;
        }

        byte[] bytes() {
            int length = length();
            byte[] bytes = new byte[length];
            // The field's bytes are copied into an array of their own, so the Entry does not point
            // into the payload.
            System.arraycopy(buf, pos, bytes, 0, length);
            pos += length;
            return bytes;
        }

        /**
         * No bytes are copied. The child reads only the next length bytes, and this reader jumps
         * past them so its next key comes after the sub-message.
         */
        Reader message() {
            int length = length();
            Reader reader = new Reader(buf, pos, pos + length);
            pos += length;
            return reader;
        }

        /**
         * Wire type 0 is a varint, 1 is 8 fixed bytes, 5 is 4 fixed bytes and 2 is
         * length-prefixed. Group types 3 and 4, and the values 6 and 7, throw.
         */
        void skip(int wireType) {
            if (wireType == 0) {
                varint();
            } else if (wireType == 1 || wireType == 5) {
                int size = wireType == 1 ? 8 : 4;
                if (size > end - pos) {
                    throw new IllegalArgumentException("Truncated field");
                }
                pos += size;
            } else if (wireType == 2) {
                pos += length();
            } else {
                throw new IllegalArgumentException("Unknown wire type " + wireType);
            }
        }
    }
}
