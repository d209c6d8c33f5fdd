/*
 * Wraps results in one JSON envelope: result {error, res, dtl} plus data. It starts from a
 * template that org.json parses leniently despite the unquoted keys. A nonzero error code keeps
 * res and dtl empty and data an empty object. If parsing throws, the stack trace is printed and
 * the raw template string is returned.
 */
package com.welviza.analyse;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFormatter {

    public static String format(int errorCode, int value) {
        String formatted = "{result: {error: " + errorCode + ", res: \"\", dtl: \"\"}, data: {}}";
        try {
            JSONObject formattedObject = new JSONObject(formatted);
            if (errorCode == 0) {
                JSONObject dataObject = new JSONObject();
                // Example: format(0, 3) gives data {res: 0, status: 3}.
                JsonHelper.checkPut(dataObject, "res", errorCode);
                JsonHelper.checkPut(dataObject, "status", value);
                JsonHelper.checkPut(formattedObject, "data", dataObject);
            }

            formatted = formattedObject.toString();
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }

        return formatted;
    }

    public static String format(int errorCode, String response) {
        String formatted = "{result: {error: " + errorCode + ", res: \"\", dtl: \"\"}, data: {}}";
        try {
            JSONObject formattedObject = new JSONObject(formatted);
            if (errorCode == 0) {
                // The response must be a JSON object, or the catch below returns the unparsed
                // template.
                JSONObject dataObject = new JSONObject(response);
                String res = JsonHelper.checkGetString(dataObject, "res");
                String dtl = JsonHelper.checkGetString(dataObject, "dtl");
                JSONObject resultObject = JsonHelper.checkGetJsonObject(formattedObject, "result");
                JsonHelper.checkPut(resultObject, "res", res);
                JsonHelper.checkPut(resultObject, "dtl", dtl);
                // The whole response becomes data, while the values JsonHelper reads for its res
                // and dtl are copied into result.
                JsonHelper.checkPut(formattedObject, "data", dataObject);
            }

            formatted = formattedObject.toString();
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }

        return formatted;
    }

}
