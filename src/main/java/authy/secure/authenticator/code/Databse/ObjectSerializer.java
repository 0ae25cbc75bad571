/*
 * Turns a Serializable object into text and back. serialize writes the object with Java object
 * serialization, then encodeBytes turns each byte into two letters; deserialize runs decodeBytes
 * and reads the object back. Both directions return null instead of throwing when anything inside
 * fails. A null object serializes to an empty string, which deserialize turns back into null.
 */
package authy.secure.authenticator.code.Databse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializer {
    public static String serialize(Serializable serializable) throws IOException {
        if (serializable == null) return "";
        try{
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
            objectStream.writeObject(serializable);
            objectStream.close();
            return encodeBytes(byteStream.toByteArray());
        }
        catch (Exception e )
        {
            return null ;
        }

    }

    public static Object deserialize(String encoded) throws IOException {
        if (encoded==null){
            return null ;

        }
        if (encoded.length() == 0){
            return null ;
        }
        try{

            ByteArrayInputStream byteStream = new ByteArrayInputStream(decodeBytes(encoded));
            ObjectInputStream objectStream = new ObjectInputStream(byteStream);
            return objectStream.readObject();
        }
        catch (Exception e )
        {
            return null ;
        }


    }

    // Each byte becomes two chars 'a'..'p', high nibble first
    public static String encodeBytes(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0;  ; i++)
        {
            if (i >= bytes.length)
                return buffer.toString();
            // The shift binds before the mask, so the sign bits a negative byte brings in are
            // masked off. Example: 0xA3 shifts to 0xFFFFFFFA, masks to 10 and becomes 'k'; its low
            // nibble 3 becomes 'd', giving "kd".
            buffer.append((char)(97 + (0xF & bytes[i] >> 4)));
            buffer.append((char)(97 + (0xF & bytes[i])));
        }
    }

    public static byte[] decodeBytes(String encoded) {
        // Expects the even-length 'a'..'p' text that encodeBytes produces, with each pair of
        // characters filling one byte.
        byte[] bytes = new byte[encoded.length() / 2];
        for (int i = 0;  ; i += 2)
        {
            if (i >= encoded.length())
                return bytes;
            bytes[(i / 2)] = ((byte)((encoded.charAt(i) - 'a') << 4));
            byte highNibble = bytes[(i / 2)];
            // Reverses the example in encodeBytes: 'k' gives 10, which shifts to 160 and casts to
            // the byte -96. Adding 3 for 'd' gives -93, which is 0xA3.
            bytes[(i / 2)] = ((byte)(highNibble + (encoded.charAt(i + 1) - 'a')));
        }
    }
}
