package bridenix;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;

class InputReader extends Thread 
{
    Intersection intersection;

    public InputReader(Intersection inter) {intersection = inter;}

    public void run() 
    {
        // Delay for a moment so the frame is up before input is processed
        try { Thread.sleep(2000); } catch (InterruptedException e) {}
	
        String line = "";
        DataInput d = new DataInputStream(System.in);

        // Runs until standard input ends, and each line is handed to the intersection on this
        // thread, not the Swing event thread.
        while (true) 
        {
            try 
            { 
                line = d.readLine(); 
            } 
            catch (IOException e) {}
            
            // End of input
            if (line == null) break;

            intersection.updateSignal(line);
        }
    }
}
