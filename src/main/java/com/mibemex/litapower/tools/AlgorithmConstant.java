/*
 * Names the JCA signature algorithms RsaUtil accepts; SHA1withRSA is its default.
 */
package com.mibemex.litapower.tools;

public class AlgorithmConstant {

    public final static String SHA1_WITH_RSA = "SHA1withRSA";
    public final static String MD5_WITH_RSA  = "MD5withRSA";

}
