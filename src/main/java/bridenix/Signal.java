package bridenix;

import java.awt.Color;
import java.awt.Graphics;

// One traffic signal: a filled circle centred at x, y in its current color
class Signal 
{
    int x, y;
    Color color;

    public Signal(int x, int y, Color col) {this.x = x; this.y = y; color = col;}

    public void SetColor(Color col) {color = col;}

    public void Draw(Graphics g)
    {
        g.setColor(color);
        g.fillOval(x - 8, y - 8, 16, 16);
    }
}
