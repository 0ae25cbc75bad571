package authy.secure.authenticator.code;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import guideserver.GuideServer;

/**
 * The start command (mvn test -Dtest=StartApp): starts the guide server stand-in and the manifest's
 * providers, launches the launcher intent, starts every activity the app starts in turn as the system would, lets the main
 * looper run until nothing new starts, then prints the resumed activity and saves its screen as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        GuideServer guides = new GuideServer(Paths.get(GuideServer.DEFAULT_DATA));
        System.setProperty("guide.api.url", "http://localhost:" + guides.start(0) + "/");
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS); // the user allows it
            // A device starts the manifest's providers with the process; Robolectric does not.
            for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
            }
            Deque<Intent> toStart = new ArrayDeque<>();
            toStart.add(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Activity top = null;
            for (int quiet = 0; quiet < 50; quiet++) { // settled: 5 s of app time with nothing started
                while (!toStart.isEmpty()) {
                    Intent intent = toStart.poll();
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                    top = Robolectric.buildActivity(type, intent).setup().get();
                    System.out.println("started " + type.getName());
                    quiet = 0;
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                    toStart.addFirst(next); // Robolectric hands out the latest first
                }
            }
            System.out.println("resumed: " + top.getClass().getName());
            View screen = top.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + png.getAbsolutePath());
        } finally {
            guides.stop();
        }
    }
}
