/*
 * Draws a queen as a 25-point polygon on its square's centre, filled in the piece colour and
 * outlined in black.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class QueenGUI extends PieceGUI {

	public QueenGUI (Queen piece)
	{super(piece);
	 size = BoardGUI.SCALE*SquareGUI.SIZE;
	}

	public void paint (Graphics graphics)
	{centre = piece.square.gui.centre;
           
           // Offsets are multiples of d, a tenth of the square size. With size 50, d is 5, so the
           // shape spans 15 pixels above and below the centre.
           int d = size/10;
                  // 0,  1,            2,         3,         4,         5,         6,           7,         8,         9,        10,
	 int[] xpoints = {centre.x,        centre.x+d, centre.x,  centre.x+d, centre.x+2*d,  centre.x+d, centre.x+2*d, centre.x+d, centre.x+2*d, centre.x+d, centre.x,
			   // 11,       12,         13,              14,       15,         16,         17,        18,         19,          20,   21,         22,          23,  24
			   centre.x+d, centre.x+2*d, centre.x-2*d,  centre.x-d, centre.x,  centre.x-d,  centre.x-2*d, centre.x-d, centre.x-2*d, centre.x-d, centre.x-2*d, centre.x-d, centre.x, centre.x-d };
	 // Each y pairs with the x at the same index. Point 0 is the top peak, points 12 and 13 are
	 // the base corners, and several points retrace earlier ones.
	 int[] ypoints = {centre.y-3*d,  centre.y-2*d, centre.y-d,  centre.y-d, centre.y,   centre.y+d, centre.y+d, centre.y+d, centre.y,   centre.y-d, centre.y,  centre.y+d, centre.y+3*d, centre.y+3*d,
			   centre.y+d, centre.y, centre.y-d, centre.y,  centre.y+d, centre.y+d, centre.y+d, centre.y,   centre.y-d, centre.y-d, centre.y-2*d };
	 Polygon poly = new Polygon(xpoints,ypoints,25);
	 graphics.setColor(colour);
	 graphics.fillPolygon(poly);
	 graphics.setColor(Color.black);
	 graphics.drawPolygon(poly);
	}
}
