/*
 * Draws a pod as a nine-point polygon around the centre of the square it stands on, filled in the
 * piece colour and outlined in black.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Polygon;

public class PodGUI extends PieceGUI {

	public PodGUI (Pod piece)
	{super(piece);
	 size = BoardGUI.SCALE*SquareGUI.SIZE;
	}

	public void paint (Graphics graphics)
	{centre = piece.square.gui.centre;
           
           // With size 50, d is 5, so the tip lies 15 pixels above the centre and two short legs
           // end 10 pixels below it.
           int d = size/10;
	 int[] xpoints = {centre.x,        centre.x+2*d, centre.x+2*d, centre.x+d, centre.x+d, centre.x-d, centre.x-d, centre.x-2*d, centre.x-2*d };
	 int[] ypoints = {centre.y-3*d,  centre.y-d, centre.y+d, centre.y+2*d, centre.y+d, centre.y+d, centre.y+2*d, centre.y+d, centre.y-d };
	 Polygon poly = new Polygon(xpoints,ypoints,9);
	 graphics.setColor(colour);
	 graphics.fillPolygon(poly);
	 graphics.setColor(Color.black);
	 graphics.drawPolygon(poly);
	}
}
