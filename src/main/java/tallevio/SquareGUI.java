package tallevio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Polygon;

public class SquareGUI extends Polygon {

	public static int SIZE = 10;
	public static Color COLOUR = Color.white;
	public static Color BACKGROUND_COLOUR = Color.yellow;

	Square square;
	int size;
	Point topLeft;
	Point centre;
	
	public SquareGUI (Square square)
	{this.square = square;
	 size = BoardGUI.SCALE*SIZE;
	 // Squares are spaced SCALE*SIZE = 50 pixels apart from a 10-pixel margin; row 1, column 1 starts
	 // at (10,10).
	 topLeft = new Point(BoardGUI.SCALE*(BoardGUI.BORDER_WIDTH+(square.column-1)*SIZE),BoardGUI.SCALE*(BoardGUI.BORDER_WIDTH+(square.row-1)*SIZE));
	 centre = new Point(topLeft);
	 // With size 50, d is 5 and radius 20, so the octagon's corners are cut 5 pixels in and the
	 // centre lies 25 pixels from topLeft.
	 int d = size/10;
	 int radius = size/2 - d;
	 centre.translate(size/2,size/2);

	 addPoint(centre.x-radius+d,centre.y+radius+d);
	 addPoint(centre.x+radius-d,centre.y+radius+d);
	 addPoint(centre.x+radius+d,centre.y+radius-d);
	 addPoint(centre.x+radius+d,centre.y-radius+d);
	 addPoint(centre.x+radius-d,centre.y-radius-d);
	 addPoint(centre.x-radius+d,centre.y-radius-d);
	 addPoint(centre.x-radius-d,centre.y-radius+d);
	 addPoint(centre.x-radius-d,centre.y+radius-d);
	}

	public void resize ()
	{size = square.board.gui.scale*SIZE;
	 // As in the constructor, row 1, column 1 starts BORDER_WIDTH scale units in.
	 topLeft.setLocation(square.board.gui.scale*(BoardGUI.BORDER_WIDTH+(square.column-1)*SIZE),square.board.gui.scale*(BoardGUI.BORDER_WIDTH+(square.row-1)*SIZE));
	 centre = new Point(topLeft);
	 centre.translate(square.board.gui.scale*SIZE/2,square.board.gui.scale*SIZE/2);
	 // The octagon is rebuilt at the new position and size.
	 int d = size/10;
	 int radius = size/2 - d;
	 reset();
	 addPoint(centre.x-radius+d,centre.y+radius+d);
	 addPoint(centre.x+radius-d,centre.y+radius+d);
	 addPoint(centre.x+radius+d,centre.y+radius-d);
	 addPoint(centre.x+radius+d,centre.y-radius+d);
	 addPoint(centre.x+radius-d,centre.y-radius-d);
	 addPoint(centre.x-radius+d,centre.y-radius-d);
	 addPoint(centre.x-radius-d,centre.y-radius+d);
	 addPoint(centre.x-radius-d,centre.y+radius-d);
	}
	
	public void paint (Graphics graphics)
	{graphics.setColor(BACKGROUND_COLOUR);
	 // The yellow square is filled before the octagon, so the background shows only in the cut
	 // corners.
	 graphics.fillRect(topLeft.x,topLeft.y,size,size);
	 graphics.setColor(COLOUR);
	 graphics.fillPolygon(this);
	 graphics.setColor(BoardGUI.COLOUR);
	 graphics.drawPolygon(this);
	}
}
