/*
 * Saves a picture of the main screen, drawn from its decor view, once the three grid cells show.
 */
package com.midavan.hd4k.nicebackground;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (not one of the tests): MainActivity under Robolectric against the settings
 * host stand-in, its screen written to target/main-screen.png once the grid shows.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends HostedTest {

    /**
     * NATIVE graphics mode makes decor.draw paint real pixels into the bitmap.
     */
    @Test
    public void start() throws Exception {
        View decor = startMain().getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The target folder must already exist, because FileOutputStream does not create it.
        File file = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen: " + file);
    }
}
