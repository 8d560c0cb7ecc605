/*
 * Builds a canonical string from request parameters and signs or verifies it with RSA. Parameter
 * maps go through composeSrc or composeSrcObject, which sort keys and join key=value pairs with
 * '&'. SHA1withRSA strings go to the two-argument sign or to checksign. The signType overloads
 * route SHA1withRSA or an empty type back to those and pass any other name to
 * Signature.getInstance. Keys arrive as Base64 text, PKCS#8 for private and X.509 for public, and
 * every failure is rethrown as a RuntimeException.
 */
package com.mibemex.litapower.tools;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Map;

public final class RsaUtil {

   public static  String composeSrc(Map<String, String> params) {
        // Keys sort in String natural order, and entries with null or empty values are dropped, so
        // {b=2, a=1, c=""} becomes "a=1&b=2". The leading '&' is cut off, and an empty map or
        // all-empty values give "".
        Object[] keySets = params.keySet().toArray();
        Arrays.sort(keySets);
        StringBuilder sb = new StringBuilder();
        for (Object o : keySets) {
            String key = (String) o;
            if (!TextUtils.isEmpty(params.get(key))) {
                sb.append("&");
                sb.append(key);
                sb.append("=");
                sb.append(params.get(key));
            }
        }
        String message = sb.toString();
        if (TextUtils.isEmpty(message)) {
            return "";
        } else {
            return message.substring(1);
        }
    }
    public static String composeSrcObject(Map<String, Object> params) {
        // Unlike composeSrc, only null values are dropped and values go through String.valueOf, so
        // {n=5, s=""} becomes "n=5&s=".
        Object[] keySets = params.keySet().toArray();
        Arrays.sort(keySets);
        StringBuilder sb = new StringBuilder();
        for (Object o : keySets) {
            String key = (String) o;
            Object value = params.get(key);
            if (value != null) {
                sb.append("&");
                sb.append(key);
                sb.append("=");
                sb.append(String.valueOf(value));
            }
        }
        String message = sb.toString();
        if (TextUtils.isEmpty(message)) {
            return "";
        } else {
            return message.substring(1);
        }
    }


    /**
     * <p>
     * 生成签名
     * 默认签名算法SHA1withRSA
     * </p>
     * @param privateKey 私钥
     * @param params 参数
     */
    public static String sign(String privateKey, Map<String, String> params) {
        // The default overloads fix the type to SHA1withRSA, which the signType overload routes to
        // the two-argument sign.
        return sign(privateKey, params, AlgorithmConstant.SHA1_WITH_RSA);
    }


    public static String sign(String privateKey, Map<String, String> params, String signType) {
        return sign(privateKey, composeSrc(params), signType);
    }

    public static String signObject(String privateKey, Map<String, Object> params) {
        return signObject(privateKey, params, AlgorithmConstant.SHA1_WITH_RSA);
    }


    public static String signObject(String privateKey, Map<String, Object> params, String signType) {
        // Signs the composed string, so key order and dropped entries decide the signed bytes.
        return sign(privateKey, composeSrcObject(params), signType);
    }

    /**
     * <p>
     * 生成签名(SHA1withRSA)
     * </p>
     *
     * @param privateKey 私钥
     * @param content    源串
     */
    public static String sign(String privateKey, String content) {
        // The key is Base64-decoded from its UTF-8 text into PKCS#8 bytes, and the content is
        // signed as UTF-8. The signature is Base64-encoded with DEFAULT flags, which on Android
        // breaks lines every 76 characters and ends with a newline.
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64.decode(privateKey.getBytes("UTF-8"), Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(AlgorithmConstant.SHA1_WITH_RSA);
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));
            byte[] signed = signature.sign();
            return new String(Base64.encode(signed, Base64.DEFAULT));
        } catch (Exception e) {
            // Any failure, such as a malformed key, bad Base64 or an unknown algorithm, surfaces
            // as an unchecked RuntimeException carrying the original exception as its cause.
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * 生成签名
     * </p>
     *
     * @param privateKey 私钥
     * @param content    源串
     * @param signType   签名类型
     */
    public static String sign(String privateKey, String content, String signType) {
        // A null or empty type means SHA1withRSA. Any other name, such as MD5withRSA, is looked up
        // through Signature.getInstance, and an unknown name ends in a RuntimeException.
        signType = TextUtils.isEmpty(signType) ? AlgorithmConstant.SHA1_WITH_RSA : signType;
        if (AlgorithmConstant.SHA1_WITH_RSA.equals(signType)) {
            return sign(privateKey, content);
        }
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64.decode(privateKey.getBytes("UTF-8"), Base64.DEFAULT));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(signType);
            signature.initSign(priKey);
            signature.update(content.getBytes("UTF-8"));
            byte[] signed = signature.sign();
            return new String(Base64.encode(signed, Base64.DEFAULT));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * 校验签名
     * </p>
     *
     * @param publicKey 公钥
     * @param params    参数
     * @param sign      签名字符串
     */
    public static boolean checkSign(String publicKey, Map<String, String> params, String sign) {
        // Verifies against composeSrc output, so the caller's map must hold the same non-empty
        // entries that were signed.
        return checkSign(publicKey, params, sign, AlgorithmConstant.SHA1_WITH_RSA);
    }

    /**
     * <p>
     * 校验签名
     * </p>
     *
     * @param publicKey 公钥
     * @param params    参数
     * @param sign      签名字符串
     * @param signType  签名类型
     */
    public static boolean checkSign(String publicKey, Map<String, String> params, String sign,
                                    String signType) {
        return checkSign(publicKey, composeSrc(params), sign, signType);
    }

    /**
     * <p>
     * 校验签名
     * </p>
     *
     * @param publicKey 公钥
     * @param params    参数
     * @param sign      签名字符串
     */
    public static boolean checkSignObject(String publicKey, Map<String, Object> params, String sign) {
        return checkSignObject(publicKey, params, sign, AlgorithmConstant.SHA1_WITH_RSA);
    }

    /**
     * <p>
     * 校验签名
     * </p>
     *
     * @param publicKey 公钥
     * @param params    参数
     * @param sign      签名字符串
     * @param signType  签名类型
     */
    public static boolean checkSignObject(String publicKey, Map<String, Object> params, String sign,
                                          String signType) {
        // Recomposes with the Object rules, which keep empty strings, before verifying.
        return checkSign(publicKey, composeSrcObject(params), sign, signType);
    }

    /**
     * <p>
     * 校验签名(SHA1withRSA)
     * </p>
     *
     * @param publicKey 公钥
     * @param content   源串
     * @param sign      签名字符串
     */
    public static boolean checksign(String publicKey, String content, String sign) {
        // Returns false when the signature does not match the content, but throws when the key or
        // signature text cannot be decoded or parsed.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey.getBytes("UTF-8"), Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            byte[] signed = Base64.decode(sign.getBytes("UTF-8"), Base64.DEFAULT);
            Signature signature = Signature.getInstance(AlgorithmConstant.SHA1_WITH_RSA);
            signature.initVerify(pubKey);
            signature.update(content.getBytes("UTF-8"));
            return  signature.verify(signed);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * <p>
     * 校验签名
     * </p>
     *
     * @param publicKey 公钥
     * @param content   源串
     * @param sign      签名字符串
     * @param signType  签名类型
     */
    public static boolean checkSign(String publicKey, String content, String sign, String signType) {
        // Uses the same type routing as the signing overload: null, empty or SHA1withRSA goes to
        // checksign, and anything else goes to Signature.getInstance.
        signType = TextUtils.isEmpty(signType) ? AlgorithmConstant.SHA1_WITH_RSA : signType;
        if (AlgorithmConstant.SHA1_WITH_RSA.equals(signType)) {
            return checksign(publicKey, content, sign);
        }
        try {
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            byte[] encodedKey = Base64.decode(publicKey.getBytes("UTF-8"), Base64.DEFAULT);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            byte[] signed = Base64.decode(sign.getBytes("UTF-8"), Base64.DEFAULT);
            Signature signature = Signature.getInstance(signType);
            signature.initVerify(pubKey);
            signature.update(content.getBytes("UTF-8"));
            return  signature.verify(signed);
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }


}
