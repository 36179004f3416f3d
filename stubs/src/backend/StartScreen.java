package backend;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import ru.talneren.superdom.presentation.activity.ProjectDetailsActivity;
import ru.talneren.superdom.presentation.activity.ProjectObjectDetailsActivity;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.activity.PromotionActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (see README): starts the backend stand-in, opens the screen named by -Dscreen
 * (details, objects, object, promotions) with the intent a user's tap gives it, prints the texts it
 * shows and writes target/screen-&lt;screen&gt;.png. Not a test: the normal run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h860dp")
public class StartScreen {

    @Test
    public void show() throws Exception {
        BackendStub.start();
        String screen = System.getProperty("screen", "details");
        String id = System.getProperty("id", "1");
        Context context = RuntimeEnvironment.getApplication();
        Class<? extends Activity> cls;
        Intent intent;
        switch (screen) {
            case "objects":
                cls = ProjectObjectsActivity.class;
                intent = new Intent(context, cls).putExtra("id", id)
                        .putExtra("title", System.getProperty("title", "Квартиры"))
                        .putExtra("action", System.getProperty("action", "offers"))
                        .putExtra("categoryId", Integer.parseInt(System.getProperty("categoryId", "1")));
                break;
            case "object":
                cls = ProjectObjectDetailsActivity.class;
                intent = new Intent(context, cls).putExtra("targetId", id)
                        .putExtra("projectId", System.getProperty("projectId", "1"));
                break;
            case "promotions":
                cls = PromotionActivity.class;
                intent = PromotionActivity.Companion.getActivityIntentOfferPromotion(context, id);
                break;
            default:
                cls = ProjectDetailsActivity.class;
                intent = new Intent(context, cls).putExtra("id", id);
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        View decor = activity.getWindow().getDecorView();

        // The screen loads from the stand-in on a background thread: idle until the texts stay the same for 1 s.
        String texts = "";
        int same = 0;
        for (long end = System.currentTimeMillis() + 10_000; same < 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            StringBuilder now = new StringBuilder();
            collect(decor, now);
            same = now.toString().equals(texts) ? same + 1 : 0;
            texts = now.toString();
        }
        System.out.print(texts);

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen-" + screen + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Appends the text of every shown, non-empty TextView under view, one a line. */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
