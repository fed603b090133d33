/*
 * Draws a winthrop as a 25-point polygon on its square's centre, filled in the piece colour and
 * outlined in black.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class WinthropGUI extends PieceGUI {
	
	public WinthropGUI (Winthrop piece)
	{super(piece);
	 size = BoardGUI.SCALE*SquareGUI.SIZE;
               
	}

	public void paint (Graphics graphics)
	{centre = piece.square.gui.centre;
                // d is a twentieth of the size, so with size 50 integer division gives 2, and
                // every point lies within 6d, or 12 pixels, of the centre.
                int d = size/20;
                
	 int[] xpoints = {centre.x + 5*d,centre.x + 6*d,centre.x + 6*d,centre.x + 3*d, centre.x + 3*d,centre.x + 2*d, centre.x + 2*d,centre.x + d,   centre.x + d,centre.x , centre.x, centre.x - d,   centre.x - d,   centre.x - 2*d,centre.x - 2*d, centre.x - 6*d,centre.x - 6*d,centre.x + 4*d, centre.x - 6*d,centre.x - 4*d, centre.x + 4*d, centre.x + 4*d, centre.x + 4*d, centre.x + 6*d,centre.x + 4*d};
	 // Along the bottom the outline steps between 6d and 4d to cut notches into that edge, and
	 // points 17 and 18 double back to (-6d, 2d).
	 int[] ypoints = {centre.y - 6*d,centre.y - 4*d,centre.y + 6*d,centre.y + 6*d, centre.y + 4*d,centre.y + 4*d,centre.y + 6*d,centre.y + 6*d,centre.y + 4*d, centre.y + 4*d,centre.y + 6*d,centre.y + 6*d,   centre.y + 4*d,   centre.y + 4*d,   centre.y + 6*d, centre.y + 6*d, centre.y + 2*d,centre.y + 2*d, centre.y + 2*d, centre.y,    centre.y,centre.y + 6*d,centre.y - 4*d,centre.y - 4*d, centre.y - 4*d};
	 Polygon poly = new Polygon(xpoints,ypoints,25);
	 graphics.setColor(colour);
	 graphics.fillPolygon(poly);
	 graphics.setColor(Color.black);
	 graphics.drawPolygon(poly);
	}
}
