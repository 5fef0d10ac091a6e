/*
 * Signs request strings with HMAC-SHA1 and returns the MAC Base64-encoded. The key is either the
 * app key's bytes or a built-in key that is derived once through Rc4Cipher and then cached. The
 * secret must be set but does not enter the signature.
 */
package app.sign;

import app.codec.Base64Encoder;
import app.codec.RestApiLogger;
import app.codec.Rc4Cipher;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RequestSigner {
    public String appKey;
    public String secret;
    public byte[] builtInKey;
    public boolean useAppKey;
    public static String hmacSha1(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
        Mac instance = Mac.getInstance("HmacSHA1");
        instance.init(new SecretKeySpec(key, instance.getAlgorithm()));
        byte[] doFinal = instance.doFinal(data);
        return Base64Encoder.encode(doFinal);
    }

    /**
     * The key is derived only on the first call, and the constructor starts it at null, so each
     * signer computes it at most once.
     */
    public final byte[] getBuiltInKey() {
        if (this.builtInKey == null) {
            // placeholder for the encrypted built-in key
            this.builtInKey = Rc4Cipher.applyDefaultKey(new byte[32]);
        }
        return this.builtInKey;
    }

    public RequestSigner(String secret, String appKey, boolean useAppKey) {
        this.builtInKey = null;
        this.secret = secret;
        this.appKey = appKey;
        this.useAppKey = useAppKey;
    }

    public String sign(String data) {
        String key = this.appKey;
        // Both values must be non-null even when the built-in key is used; otherwise the error is
        // logged and null is returned.
        if (this.secret == null || key == null) {
            RestApiLogger.error("There is no appkey,please check it!");
            return null;
        }
        if (data == null) {
            return null;
        }
        String str = "";
        try {
            if (this.useAppKey) {
                // String.getBytes uses the platform default charset for both the key and the data.
                str = hmacSha1(this.appKey.getBytes(), data.getBytes());
            } else {
                str = hmacSha1(getBuiltInKey(), data.getBytes());
            }
        } catch (Exception e) {
            // a failed signature yields an empty string
        }
        return str;
    }
}
