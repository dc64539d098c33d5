/*
 * Gson adapter that writes a Date as a whole number of epoch seconds and rebuilds it by
 * multiplying back by 1000, passing JSON null through unchanged in both directions.
 */
package com.bridenex.app.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

// Dates travel as Unix time in seconds.
public class DateAdapter extends TypeAdapter<Date> {

    @Override
    public void write(JsonWriter jsonWriter, Date date) throws IOException {
        if (date == null) {
            jsonWriter.nullValue();
        } else {
            // Integer division drops the milliseconds, so 1,700 ms is written as 1 and reads back
            // as 1,000 ms.
            jsonWriter.value(date.getTime() / 1000L);
        }
    }

    @Override
    public Date read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        if (jsonReader != null)  {
            long timeInSeconds = jsonReader.nextLong();
            return new Date(timeInSeconds * 1000L);
        }
        return null;
    }
}
