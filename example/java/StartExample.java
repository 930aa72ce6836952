/*
 * Installs the host services before the activity is built, and setup() takes the home activity
 * through create, start and resume, so its view tree exists and is laid out before it is searched.
 * The test then prints each visible card and draws the whole window into a PNG.
 */
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privevik.itrdc.cpexttools.IndexActivity;
import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.MainItemCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: does the host's part (the ROM's services), starts the home screen, prints the cards
 * it shows and writes a screenshot to target/home.png. Run: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        rom.Host.install(RuntimeEnvironment.getApplication());
        IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
        // Assumes the first child of the view with id fl is a ViewGroup holding the cards; any
        // other view type here throws ClassCastException.
        ViewGroup cards = (ViewGroup) ((ViewGroup) home.findViewById(R.id.fl)).getChildAt(0);
        System.out.println("Home:");
        for (int i = 0; i < cards.getChildCount(); i++) {
            View card = cards.getChildAt(i);
            // Only MainItemCard children that are VISIBLE are printed, so hidden cards and other
            // child views are skipped.
            if (card instanceof MainItemCard && card.getVisibility() == View.VISIBLE) {
                System.out.println("  [" + ((TextView) card.findViewById(R.id.tv_card_title)).getText()
                        + "] " + ((TextView) card.findViewById(R.id.tv_card_sub_title)).getText());
            }
        }
        View root = home.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero width or height, so this relies on setup() having
        // measured and laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The relative path resolves against the working directory, and the target directory must
        // already exist or FileOutputStream throws FileNotFoundException. PNG is lossless, so the
        // quality value 100 is ignored.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
