package bridenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class IntersectionTest 
{
    // Runs start with System.in set to the given lines, waits for the reader to end, then puts
    // System.in back so no reader takes Maven's own.
    static void withInput(String lines, Runnable start) throws InterruptedException
    {
        InputStream in = System.in;
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        try
        {
            start.run();
            for (Thread t : Thread.getAllStackTraces().keySet())
                if (t instanceof InputReader) t.join();
        }
        finally {System.setIn(in);}
    }

    // The color a user sees at x, y once the frame is painted
    static Color colorAt(Frame frame, int x, int y)
    {
        BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
        frame.paint(img.getGraphics());
        return new Color(img.getRGB(x, y));
    }

    @Test
    public void startShowsFourRedSignals() throws Exception
    {
        withInput("", () -> Intersection.main(new String[0]));
        Frame shown = null;
        for (Frame f : Frame.getFrames())
            if (f instanceof Intersection && f.isShowing()) shown = f;
        assertNotNull(shown);
        assertEquals("Intersection Animator", shown.getTitle());
        assertEquals(Color.RED, colorAt(shown, 80, 25));
        assertEquals(Color.RED, colorAt(shown, 120, 125));
        assertEquals(Color.RED, colorAt(shown, 60, 85));
        assertEquals(Color.RED, colorAt(shown, 60, 105));
        shown.dispose();
    }

    @Test
    public void inputLinesDriveTheSignals() throws Exception
    {
        Intersection[] frame = new Intersection[1];
        // A blank line, a short line and an unknown light are skipped, and later lines still count
        withInput("1 L S G\n\n2 L N G\n3 L N\n4 L W G\n5 L N R\n6 L EWL Y\n7 X EWR G\n",
            () -> frame[0] = new Intersection());
        assertEquals(Color.GREEN, colorAt(frame[0], 80, 25));
        assertEquals(Color.RED, colorAt(frame[0], 120, 125));
        assertEquals(Color.YELLOW, colorAt(frame[0], 60, 85));
        assertEquals(Color.RED, colorAt(frame[0], 60, 105));
        frame[0].dispose();
    }
}
