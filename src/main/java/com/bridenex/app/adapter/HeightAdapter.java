/*
 * Gson adapter that writes only a Height's centimetre value and, on read, rebuilds the feet and
 * leftover inches from it; JSON null maps to a null Height.
 */
package com.bridenex.app.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.bridenex.app.model.Height;

import java.io.IOException;

// Heights travel as centimetres; feet and remaining inches are derived on read.
public class HeightAdapter extends TypeAdapter<Height> {

    @Override
    public void write(JsonWriter jsonWriter, Height heightSerializable) throws IOException {
        if (heightSerializable == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(heightSerializable.getCm());
        }
    }

    @Override
    public Height read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        if (jsonReader != null)  {
            int height = jsonReader.nextInt();
            int foot = (int) (height / 30.48);
            // Both casts truncate: 180 cm gives 180 / 30.48 = 5.9, so 5 ft, then 180 / 2.54 = 70.9
            // minus 60 leaves 10.9, so 10 in.
            int inch = (int) ((height / 2.54) - (foot * 12));
            return new Height(height, foot, inch);
        }
        return null;
    }
}
