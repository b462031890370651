package bridenix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * <p>Title: Intersection Animation GUI</p>
**/

public class Intersection extends JFrame 
{
    JPanel contentPane;
    BorderLayout borderLayout1 = new BorderLayout();

    static Color red = new Color(255,0,0);
    static Color green = new Color(0,255,0);
    static Color yellow = new Color(255,255,0);

    Hashtable lookupSignalsByName = new Hashtable();

    public Intersection() 
    {
        enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try 
        {
            jbInit();
        } 
        catch (Exception e) {e.printStackTrace();}
    }

    // Component initialization
    private void jbInit() throws Exception  
    {
        contentPane = (JPanel) this.getContentPane();
        contentPane.setBackground(new Color(138,131,0));
        contentPane.setLayout(borderLayout1);
        this.setSize(new Dimension(200, 150));
        this.setTitle("Intersection Animator");

        // For simplicity hardcode the signals as a collection in the GUI
        lookupSignalsByName.put("S",  new Signal(80, 25, red));
        lookupSignalsByName.put("N",  new Signal(120, 125, red));
        lookupSignalsByName.put("EWL",  new Signal(60, 85, red));
        lookupSignalsByName.put("EWR",  new Signal(60, 105, red));
        
        // Started only after all four signals are in the table, so every light name in the input
        // can already be found.
        new InputReader(this).start();
    }

    public void updateSignal(String line)
    {
        // Expects "<prefix> L <light> <color>"; a light change sets the named signal's color
        StringTokenizer tokens = new StringTokenizer(line, " ");
        // A blank or short line holds no light change and is skipped.
        if (tokens.countTokens() < 4) return;
        tokens.nextToken(); // skip the leading token
        String command = tokens.nextToken();
        if (command.equals("L"))
        {
            String light   = tokens.nextToken();
            String color   = tokens.nextToken();
            // Any color code other than R or G shows as yellow.
            Color col      = color.equals("R") ? red : (color.equals("G") ? green : yellow);
            // The light must be S, N, EWL or EWR; any other name gives null here and is skipped.
            Signal sig = (Signal) lookupSignalsByName.get(light);
            if (sig != null) sig.SetColor(col);
            repaint();
        }
    }
    
    public void update(Graphics g) {
        paint(g);
    }

    public void paint(Graphics g)
    {
        // Hashtable enumeration order is unspecified, so signals are drawn in no fixed order.
        for (Enumeration it = lookupSignalsByName.elements(); it.hasMoreElements();)
        {
            Signal sig = (Signal)it.nextElement();
            sig.Draw(g);
        }
    }

    //Overridden so we can exit when window is closed
    protected void processWindowEvent(WindowEvent e) 
    {
        super.processWindowEvent(e);
        if (e.getID() == WindowEvent.WINDOW_CLOSING) 
        {
            // Exiting also stops the reader thread, which would otherwise keep the JVM alive while
            // it waits on standard input.
            System.exit(0);
        }
    }

    public static void main(String[] args)
    {
        new Intersection().setVisible(true);
    }
}
