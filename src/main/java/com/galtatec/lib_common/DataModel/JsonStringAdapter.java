package com.galtatec.lib_common.DataModel;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for String fields that hold a piece of JSON. A JSON string is kept as its text; an
 * object, array, number or boolean is kept as its JSON text, so callers can hand it on to
 * fastjson (JSONObject.parseObject / JSONArray.parseArray) the same way as a fastjson-parsed
 * response, where a String field receives the JSON text of whatever the server sent.
 */
public class JsonStringAdapter extends TypeAdapter<String> {

    @Override
    public void write(JsonWriter out, String value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value);
        }
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
            return in.nextString();
        }
        if (token == JsonToken.BOOLEAN) {
            return String.valueOf(in.nextBoolean());
        }
        // 对象或数组：保留其 JSON 文本
        return JsonParser.parseReader(in).toString();
    }
}
