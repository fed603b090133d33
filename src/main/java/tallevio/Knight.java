/*
 * Defines the Knight piece: eight fixed offsets of one square one way and two the other, passed to
 * Piece as the same table for both colours. Otherwise it only builds its picture when visible,
 * copies itself without one, and gives its hash and letter.
 */
package tallevio;

import java.awt.Point;

/******************************************************************************/
public class Knight extends Piece
{   public static Point[] DIRECTIONS = { new Point(2,1 ),new Point(1,2 ),new Point(-1,2 ),new Point(-2,1 ),
                                         new Point(-2,-1),new Point(-1,-2),new Point(1,-2),new Point(2,-1) } // Leaps over whatever lies between, for both colours
    /**
     * Every mix of signs for (1,2) and (2,1) appears once, for example (2,1) is two rows on and
     * one column across, and (-1,-2) one row back and two columns back.
     */
    ;

    //----------------------------------------------
    // Constructor
    //----------------------------------------------
    public Knight(boolean red,boolean visible)
    {   super(red,DIRECTIONS,DIRECTIONS)
        ;
        // clone passes false here, so a copied Knight has no picture.
        if(visible) gui = new KnightGUI(this)
        ;
    }

    //----------------------------------------------
    // Override clone(), to do deep copying
    //----------------------------------------------
    @Override
    public Object clone()
    {   return new Knight(isRed,false);
    }

    //----------------------------------------------
    // Hash code
    //----------------------------------------------
    @Override
    public int hashCode()
    {   return 13;
    }

    //----------------------------------------------
    // Standard string for a Knight
    //----------------------------------------------
    @Override
    public String toString()
    {   if (isRed) return "N";
        else       return "n";
    }

}

/******************************************************************************/
