/*
 * Draws a Frogger as a 22-point outline filled in the piece's colour and edged in black, centred
 * on the centre of the square the piece occupies.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/******************************************************************************/
public class FroggerGUI extends PieceGUI
{   //--------------------
    // Constructor
    //--------------------
    public FroggerGUI(Frogger piece)
    {   super(piece)
        ;
        size=(BoardGUI.SCALE*SquareGUI.SIZE);
    }

    //--------------------
    // Paint a Frogger piece
    //--------------------
    @Override
    public void paint(Graphics graphics)
    {   //--------------------
        // Determine centre
        //--------------------
        centre = piece.square.gui.centre;
        // Each point is a whole multiple of d, a tenth of size rounded down. The shape reaches 2d
        // to each side and 3d above and below, so a size of 100 gives d = 10 and a 40 by 60 pixel
        // figure. Sizes under 10 give d = 0 and collapse it to a point.
        int d = size / 10;
        int[] xpoints = {centre.x, centre.x + d, centre.x + d, centre.x + 2 * d, centre.x + 2 * d, centre.x + d, centre.x + d, centre.x + 2 * d, centre.x + 2 * d, centre.x + d, centre.x + d, centre.x, centre.x - d, centre.x - d, centre.x - 2 * d, centre.x - 2 * d, centre.x - d, centre.x - d, centre.x - 2 * d, centre.x - 2 * d, centre.x - d, centre.x - d};
        int[] ypoints = {centre.y-3*d, centre.y-2*d, centre.y-3*d, centre.y-3*d, centre.y-d, centre.y-d, centre.y, centre.y, centre.y+2*d, centre.y+2*d, centre.y+d, centre.y+3*d, centre.y+d, centre.y+2*d, centre.y+2*d, centre.y, centre.y, centre.y-d,centre.y-d,centre.y-3*d, centre.y-3*d, centre.y-2*d};
        Polygon poly = new Polygon(xpoints, ypoints, 22);
        graphics.setColor(colour);
        graphics.fillPolygon(poly);
        graphics.setColor(Color.black);
        graphics.drawPolygon(poly);
    
    }
}

/******************************************************************************/
