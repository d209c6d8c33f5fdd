/*
 * Central server settings: a table maps each ApiPath to four URLs, one per ServerType. getURL
 * picks the entry for the type set by SetServerType and can replace scheme and host from a system
 * property. The other static helpers build query strings, hash text with MD5 or reorder bytes, and
 * use none of the fields.
 */
package com.welviza.analyse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class ServerConfig {

    /**
     * List order defines the position of each server type in every URL row: OffLine, SandBox,
     * OnlineSandBox, OnLine; reordering or adding entries shifts which URL getURL returns.
     */
    public static List<ServerType> serverTypes = new ArrayList<ServerType>();
    /**
     * Each of the twelve ApiPath constants gets a four-element row in the static block below.
     */
    private static final Map<ApiPath, String[]> urlTable = new HashMap<ApiPath, String[]>();
    /**
     * Null until SetServerType runs; getURL needs it set, since indexOf(null) gives -1 and the
     * array lookup then throws.
     */
    public static ServerType serverType;


    static {
        serverTypes.add(ServerType.OffLine);
        serverTypes.add(ServerType.SandBox);
        serverTypes.add(ServerType.OnlineSandBox);
        serverTypes.add(ServerType.OnLine);

        urlTable.put(ApiPath.configuration, new String[]{"http://192.168.16.126/switch",
                "http://staging.example/switch",
                "http://sandbox.example/switch",
                "http://api.example/switch"});

        urlTable.put(ApiPath.redState, new String[]{"http://192.168.16.126/alert",
                "http://staging.example/alert",
                "http://sandbox.example/alert",
                "http://api.example/alert"});

        urlTable.put(ApiPath.annList, new String[]{"http://192.168.16.126/announcement",
                "http://staging.example/announcement",
                "http://sandbox.example/announcement",
                "http://api.example/announcement"});

        urlTable.put(ApiPath.cpList, new String[]{"http://192.168.16.126/cross",
                "http://staging.example/cross",
                "http://sandbox.example/cross",
                "http://api.example/cross"});

        urlTable.put(ApiPath.dwdGame, new String[]{"http://192.168.16.126/cross/down",
                "http://staging.example/cross/down",
                "http://sandbox.example/cross/down",
                "http://api.example/cross/down"});

        urlTable.put(ApiPath.giftList, new String[]{"http://192.168.16.126/gift",
                "http://staging.example/gift",
                "http://sandbox.example/gift",
                "http://api.example/gift"});

        urlTable.put(ApiPath.strategrUrl, new String[]{"http://192.168.16.126/strategy",
                "http://staging.example/strategy",
                "http://sandbox.example/strategy",
                "http://api.example/strategy"});

        urlTable.put(ApiPath.integralList, new String[]{"http://192.168.16.126/score",
                "http://staging.example/score",
                "http://sandbox.example/score",
                "http://api.example/score"});

        urlTable.put(ApiPath.receiveGift, new String[]{"http://192.168.16.126/gift/get",
                "http://staging.example/gift/get",
                "http://sandbox.example/gift/get",
                "http://api.example/gift/get"});

        urlTable.put(ApiPath.receiveGiftInteg, new String[]{"http://192.168.16.126/gift/get",
                "http://staging.example/gift/get",
                "http://sandbox.example/gift/get",
                "http://api.example/gift/get"});

        urlTable.put(ApiPath.serviceList, new String[]{"http://192.168.16.126/service",
                "http://staging.example/service",
                "http://sandbox.example/service",
                "http://api.example/service"});

        urlTable.put(ApiPath.getIntegra, new String[]{"http://192.168.16.126/score/get",
                "http://staging.example/score/get",
                "http://sandbox.example/score/get",
                "http://api.example/score/get"});

    }

    public static String Hash2Str(HashMap<String, String> params){
        String[] keys = new String[params.size()];
        Object[] objects = params.keySet().toArray();
        for(int i=0;i<objects.length;i++){
            keys[i] = objects[i].toString();
        }
        // Sorting makes the output independent of HashMap iteration order.
        Arrays.sort(keys);
        StringBuffer sbf = new StringBuffer();

        for(int i=0;i<keys.length;i++){
            // Uses the platform default charset encoder, and every pair ends with "&", so {b="x
            // y", a="1"} gives "a=1&b=x+y&".
            sbf.append(keys[i]+"="+ URLEncoder.encode(params.get(keys[i])));
            sbf.append("&");
        }
        return sbf.toString();
    }

    public static String MakeParams(List<NameValuePair> params){
        StringBuffer sbf = new StringBuffer();
        // A null list yields an empty string rather than an exception.
        if(params==null){
            return "";
        }
        // Pairs are joined in list order without encoding or a trailing "&", so [a=1, b=2] gives
        // "a=1&b=2".
        for (int i=0;i<params.size();i++){
            if(i!=0){
                sbf.append("&");
            }
            sbf.append(params.get(i).getName());
            sbf.append("=");
            sbf.append(params.get(i).getValue());
        }
        return sbf.toString();
    }


    public static void SetServerType(ServerType type){
        serverType = type;
    }

    public static List<NameValuePair> cc(String... values){
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        return params;
    }

    // swaps adjacent byte pairs, leaving the last 4 or 5 bytes untouched
    public static String ckEncode(String str) {
        // Both this conversion and new String below use the platform default charset.
        byte[] result = str.getBytes();
        // For 10 bytes the tail is 5, so the loop runs for i = 0, 2, 4 and bytes 6 to 9 stay put;
        // for 9 bytes the tail is 4 and bytes 6 to 8 stay put. Input of 4 bytes or fewer comes
        // back unchanged.
        int tail = result.length % 2 == 0 ? 5 : 4;
        for (int i = 0; i < (result.length - tail); i = i + 2) {
            byte tmpByte = result[i];
            result[i] = result[i + 1];
            result[i + 1] = tmpByte;
        }
        return new String(result);
    }

    public static String getMd5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(
                    string.getBytes("UTF-8"));
            StringBuffer hex = new StringBuffer();
            for (int i = 0; i < hash.length; i++) {
                // Bytes below 0x10 get a leading zero, so a successful digest gives 32 lowercase
                // hex digits.
                if ((0xFF & hash[i]) < 0x10)
                    hex.append("0" + Integer.toHexString((0xFF & hash[i])));
                else
                    hex.append(Integer.toHexString(0xFF & hash[i]));
            }

            return hex.toString();
        } catch (NoSuchAlgorithmException e) {

            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        }
        // Reached only when MD5 or UTF-8 is unavailable; the input is then returned unhashed.
        return string;
    }

    public static String getURL(ApiPath key) {
        // Works only while serverTypes and every URL row keep the same order.
        int ordinal = serverTypes.indexOf(serverType);
        String[] array = urlTable.get(key);
        String server = System.getProperty("ccplay.server");
        // The regex strips scheme and host, so with the property set to S, an entry whose path is
        // /gift/get becomes S + "/gift/get".
        return server == null ? array[ordinal] : server + array[ordinal].replaceFirst("^\\w+://[^/]+", "");
    }

}
