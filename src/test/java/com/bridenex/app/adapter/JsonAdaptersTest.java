package com.bridenex.app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bridenex.app.model.Height;
import com.bridenex.app.model.Profile;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.junit.Test;

/**
 * The JSON adapters as the app's Gson registers them: heights travel as centimetres, dates as
 * Unix seconds.
 */
public class JsonAdaptersTest {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(Height.class, new HeightAdapter())
            .create();

    @Test
    public void profileHeightReadsAsCentimetresWithTruncatedFeetAndInches() {
        Profile profile = gson.fromJson("{\"height\":180,\"me.name\":\"Amina\"}", Profile.class);
        assertEquals("Amina", profile.getName());
        assertEquals(180, profile.getHeight().getCm());
        assertEquals(5, profile.getHeight().getFeet());
        assertEquals(10, profile.getHeight().getInches());
        // A missing height, as this adapter writes it, reads back as none.
        assertNull(gson.fromJson("{\"height\":null,\"me.name\":\"Amina\"}", Profile.class).getHeight());

        // Only the centimetres are written; feet and inches are not sent.
        assertEquals("152", gson.toJson(new Height(152, 9, 9), Height.class));
    }

    @Test
    public void datesTravelAsWholeSeconds() {
        assertEquals("1500000", gson.toJson(new Date(1_500_000_999L), Date.class));
        assertEquals(new Date(1_500_000_000L), gson.fromJson("1500000", Date.class));
        assertEquals("null", gson.toJson(null, Date.class));
        assertNull(gson.fromJson("null", Date.class));
    }
}
