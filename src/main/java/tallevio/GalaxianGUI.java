/*
 * Draws a Galaxian as a 22-point outline filled in the piece's colour and edged in black, centred
 * on the centre of the square the piece occupies.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

/******************************************************************************/
public class GalaxianGUI extends PieceGUI
{   //--------------------
    // Constructor
    //--------------------
    public GalaxianGUI(Galaxian piece)
    {   super(piece)
        ;
        size=(BoardGUI.SCALE*SquareGUI.SIZE);
    }

    //--------------------
    // Paint a Galaxian piece
    //--------------------
    @Override
    public void paint(Graphics graphics)
    {   //--------------------
        // Determine center
        //--------------------
        centre = piece.square.gui.centre;
        // Each point is a whole multiple of d, a tenth of size rounded down. The outline reaches
        // 4d to each side, 3d above and 4d below the centre, so a size of 100 gives an 80 by 70
        // pixel figure.
        int d = size / 10;
        int[] xpoints = {centre.x, centre.x + 4 * d, centre.x + 2 * d, centre.x + 2 * d, centre.x + 2 * d, centre.x + d, centre.x + d, centre.x + 2 * d, centre.x + 2 * d, centre.x + d, centre.x + d, centre.x, centre.x - d, centre.x - d, centre.x - 2 * d, centre.x - 2 * d, centre.x - d, centre.x - d, centre.x - 2 * d, centre.x - 2 * d, centre.x - 2 * d, centre.x - 4 * d};
        int[] ypoints = {centre.y-3*d, centre.y+d, centre.y+d, centre.y+d, centre.y-d, centre.y-d, centre.y, centre.y, centre.y+2*d, centre.y+2*d, centre.y+d, centre.y+4*d, centre.y+d, centre.y+2*d, centre.y+2*d, centre.y, centre.y, centre.y-d,centre.y-d,centre.y+d, centre.y+d,centre.y+d};
        Polygon poly = new Polygon(xpoints, ypoints, 22);
        graphics.setColor(colour);
        graphics.fillPolygon(poly);
        graphics.setColor(Color.black);
        graphics.drawPolygon(poly);
    }
}

/******************************************************************************/
