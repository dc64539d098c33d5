package com.bridenex.app.ui.main;

import android.Manifest;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.View;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.server.BridenexServerStub;
import com.google.firebase.database.FirebaseDatabase;
import io.bridenex.live.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchMainLook {
    @Test
    public void look() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BridenexServerStub server = BridenexServerStub.start(0);
        FirebaseDatabase.getInstance().getReference("app_config").setValue(server.appConfig());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        AppPrefs.saveUser(prefs, "token");
        AppPrefs.saveBaseUrl(prefs, server.baseUrl());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(app.LOCATION_SERVICE);
        Location loc = new Location(LocationManager.GPS_PROVIDER); loc.setLatitude(51.5); loc.setLongitude(-0.1); loc.setTime(1000);
        Shadows.shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, loc);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int i = 0; i < 30; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); }
        shot(a, "p0");
        ViewPager vp = a.findViewById(R.id.view_pager);
        BottomNavigationView nav = a.findViewById(R.id.tab_layout);
        nav.setSelectedItemId(R.id.action_likes_me);
        for (int i = 0; i < 20; i++) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); }
        System.out.println("page after likes: " + vp.getCurrentItem());
        shot(a, "p2");
        nav.setSelectedItemId(R.id.action_account);
        for (int i = 0; i < 10; i++) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); }
        System.out.println("page after account: " + vp.getCurrentItem());
        shot(a, "p3");
        vp.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        System.out.println("nav checked after swipe to 1: " + (nav.getSelectedItemId() == R.id.action_messages));
        System.out.println("started: " + Shadows.shadowOf(app).getNextStartedActivity());
        server.stop();
    }
    static void shot(MainActivity a, String n) throws Exception {
        View d = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream s = new FileOutputStream(new File("/tmp/main-" + n + ".png"))) { b.compress(Bitmap.CompressFormat.PNG, 100, s); }
    }
}
