/*
 * Encrypts and decrypts note and website text with AES in CBC mode, exchanging Base64 strings. The
 * constructor reads the AES key stored through NoteWebsiteCacheManager. On first use it generates
 * a key and stores it, so every later instance on the device uses that same key. The IV is built
 * once from the cipher's block size and reused by both txtEncrypt and txtDecrypt, which lets each
 * method reverse the other's output.
 */
package authy.secure.authenticator.code.Utils;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NoteWebsiteAesCrypt {

    /**
     * txtEncrypt reuses this instance and re-initialises it on every call, while txtDecrypt builds
     * its own Cipher.
     */
    final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    IvParameterSpec ivParams;
    SecretKey key;
    String textEncryption;
    String textDecryption;

    public NoteWebsiteAesCrypt(Context context) throws Exception {
        byte[] iv = new byte[cipher.getBlockSize()];
        ivParams = new IvParameterSpec(iv);

        // A null result means no key has been stored yet; anything else is the Base64 of raw key
        // bytes written by saveWebSecretKey.
        if (NoteWebsiteCacheManager.getMasterKey(context) == null) {
            key = saveWebSecretKey(context);
        } else {
            key = getWebSecretKey(NoteWebsiteCacheManager.getMasterKey(context));
        }
    }

    private SecretKey getWebSecretKey(String masterKey) {
        byte[] decodedKey = Base64.decode(masterKey, Base64.DEFAULT);
        return new SecretKeySpec(decodedKey, 0, decodedKey.length, "AES");
    }

    private SecretKey saveWebSecretKey(Context context) throws NoSuchAlgorithmException {
        //set Prefrence
        key = generateWebKey();
        // Base64.DEFAULT turns the 32-byte key into 44 characters plus a trailing newline, which
        // Base64.decode skips when getWebSecretKey reads the value back.
        NoteWebsiteCacheManager.setMasterKey(context, Base64.encodeToString(key.getEncoded(), Base64.DEFAULT));
        return key;
    }

    public String txtDecrypt(String encryptedText) throws Exception {

        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, ivParams);

        byte[] plaintext = cipher.doFinal(Base64.decode(encryptedText, Base64.DEFAULT));
        return new String(plaintext, StandardCharsets.UTF_8);
    }

    public String txtEncrypt(String value) throws Exception {
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParams);
        byte[] encrypted = cipher.doFinal(value.getBytes());
        textEncryption = Base64.encodeToString(encrypted, Base64.DEFAULT);
        return textEncryption;
    }

    public static SecretKey generateWebKey() throws NoSuchAlgorithmException {
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[32];
        secureRandom.nextBytes(randomBytes);
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        // 256 bits gives a 32-byte key drawn from this SecureRandom.
        keyGenerator.init(256, secureRandom);
        return keyGenerator.generateKey();
    }
}
