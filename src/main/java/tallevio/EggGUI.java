/*
 * Draws an Egg as an upright ellipse filled in the piece's colour with a black outline, centred on
 * the centre of its square.
 */
package tallevio;

import java.awt.Color;
import java.awt.Graphics;

/******************************************************************************/
public class EggGUI extends PieceGUI
{   //--------------------
    // Constructor
    //--------------------
    public EggGUI(Egg piece)
    {   super(piece)
        ;
        size=(BoardGUI.SCALE*SquareGUI.SIZE);
    }

    //--------------------
    // Paint an Egg piece
    //--------------------
    @Override
    public void paint(Graphics graphics)
    {   //--------------------
        // Determine center
        //--------------------
        centre = piece.square.gui.centre
        ;
        graphics.setColor(colour)
        ;
        // The box is 4 narrower and 4 taller than the checker's circle and shifted by 2 to stay
        // centred; with a radius of 10 it spans 16 by 24 pixels.
        graphics.fillOval(centre.x-radius+2,centre.y-radius-2,(2*radius)-4,(2*radius) + 4)
        ;
        graphics.setColor(Color.black)
        ;
        graphics.drawOval(centre.x-radius+2,centre.y-radius-2,(2*radius)-4,(2*radius) + 4)
        ;
    }
}

/******************************************************************************/
