// Stand-in for the CCPlay SDK's native library (CCJniUtil). DecodeString is reached only for an
// HTTP 212 body, which the backend stand-in never sends: it returns its input unchanged and
// decodes nothing.
package com.ccplay.sdkmodel.jni;

public class CCJniUtil {

    public static String DecodeString(String text) {
        return text;
    }
}
